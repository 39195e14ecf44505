/*
 * Suspending callable that has the dashboard view model refresh weather.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

private class WeatherRefresh(private val viewModel: DashboardViewModel) {
    suspend operator fun invoke() {
        viewModel.refreshWeather()
    }
}
