/*
 * Creates a new, empty LiveData holder for a card list; each call gives a separate instance.
 */
package hu.peltafen.onkormanyzatom.view.smart_map

import androidx.lifecycle.MutableLiveData

import hu.peltafen.onkormanyzatom.data.model.CityCard

internal object ListCardsFactory : () -> MutableLiveData<List<CityCard>> {

    override fun invoke(): MutableLiveData<List<CityCard>> = MutableLiveData()

}
