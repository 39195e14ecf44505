/*
 * Singleton coroutine scope for billing work, with children running on Dispatchers.Default.
 */
package hu.peltafen.onkormanyzatom.data.billing

import android.app.Activity

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object IabHelper : CoroutineScope {

    /**
     * With a SupervisorJob, a failing child coroutine does not cancel its siblings or the scope
     * itself.
     */
    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Default

    fun queryPurchases(activity: Activity) = Unit
    fun setUpBilling(activity: Activity) = Unit
}
