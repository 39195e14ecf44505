package hu.peltafen.onkormanyzatom.view.events

import androidx.lifecycle.MutableLiveData
import hu.peltafen.onkormanyzatom.data.model.Event

/**
 * creates a new liveData to show the event items list
 */
internal object EventsLiveDataFactory : () -> MutableLiveData<List<Event>> {
    /**
     * Each call returns a new LiveData with no value, so callers never share one list.
     */
    override fun invoke() = MutableLiveData<List<Event>>()
}
