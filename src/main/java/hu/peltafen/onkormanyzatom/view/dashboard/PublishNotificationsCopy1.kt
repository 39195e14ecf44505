/*
 * Posts a mutable copy of the captured list to the dashboard notifications, so later edits to the
 * original stay out of it.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

import hu.peltafen.onkormanyzatom.data.model.Notification

private class PublishNotificationsCopy1(private val viewModel: DashboardViewModel, private val list: List<Notification>) {
    operator fun invoke() {
        viewModel.dashboardNotifications.postValue(list.toMutableList())
    }
}
