/*
 * Clears dashboard notifications by posting a new empty list, delivered on the main thread.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

private class EmptyNotificationsPublish2(private val viewModel: DashboardViewModel) {
    operator fun invoke() {
        viewModel.dashboardNotifications.postValue(ArrayList())
    }
}
