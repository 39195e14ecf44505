package hu.peltafen.onkormanyzatom.view.dashboard

import hu.peltafen.onkormanyzatom.data.database.WeatherDBHelper
import hu.peltafen.onkormanyzatom.data.model.Weather
import kotlinx.coroutines.CoroutineScope

// Coroutine block that stores the refreshed weather in the local database.
internal class UpdateWeatherLambda(
    private val weather: Weather
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not used. The database write runs in the calling coroutine's context.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        WeatherDBHelper.updateWeather(weather)
    }
}
