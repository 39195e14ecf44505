/*
 * Callable that triggers the dashboard view model's notification fetch without suspending.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

private class NotificationsFetch(private val viewModel: DashboardViewModel) {
    operator fun invoke() {
        viewModel.fetchNotifications()
    }
}
