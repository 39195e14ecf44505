/*
 * Function object returning a notification's sent timestamp, which may be null.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

import hu.peltafen.onkormanyzatom.data.model.Notification

private object NotificationSentSelector: (Notification) -> Long? {
    override fun invoke(it: Notification): Long? = it.sent
}
