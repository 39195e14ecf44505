/*
 * Supplies a new, empty MutableLiveData of Weather each time it is invoked, as a no-argument
 * factory function.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

import androidx.lifecycle.MutableLiveData
import hu.peltafen.onkormanyzatom.data.model.Weather
import kotlin.jvm.internal.Lambda

internal object WeatherLiveDataProvider :
    Lambda<MutableLiveData<Weather>>(0), Function0<MutableLiveData<Weather>> {
    override fun invoke(): MutableLiveData<Weather> {
        return MutableLiveData()
    }
}
