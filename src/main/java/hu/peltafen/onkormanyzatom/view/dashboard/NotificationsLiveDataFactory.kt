/*
 * Supplies a fresh MutableLiveData for notification lists on each call, holding no value until one
 * is posted.
 */
package hu.peltafen.onkormanyzatom.view.dashboard

import androidx.lifecycle.MutableLiveData
import hu.peltafen.onkormanyzatom.data.model.Notification

private object NotificationsLiveDataFactory: () -> MutableLiveData<List<Notification>> {
    override fun invoke(): MutableLiveData<List<Notification>> = MutableLiveData()
}
