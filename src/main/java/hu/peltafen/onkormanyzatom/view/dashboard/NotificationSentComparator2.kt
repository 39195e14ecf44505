/*
 * Comparator on notification sent timestamps.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

import hu.peltafen.onkormanyzatom.data.model.Notification

// Orders notifications newest first.
private class NotificationSentComparator2<T> : Comparator<Notification> {
    /**
     * Swapped arguments reverse the order; null timestamps rank lowest, so they sort last.
     */
    override fun compare(first: Notification, second: Notification): Int = compareValues(second.sent, first.sent)
}
