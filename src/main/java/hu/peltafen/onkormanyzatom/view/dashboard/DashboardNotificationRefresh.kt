/*
 * Suspending callable that has the dashboard view model refresh its notifications.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

private class DashboardNotificationRefresh(private val viewModel: DashboardViewModel) {
    suspend operator fun invoke() {
        viewModel.refreshDashboardNotifications()
    }
}
