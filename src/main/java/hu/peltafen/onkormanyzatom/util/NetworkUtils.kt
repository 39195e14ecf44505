/*
 * Reports to a listener whether the device has network connectivity. On API 23 and up it registers
 * a callback for any network that gives its answer on the first network event and then unregisters
 * itself. Below API 23 it reads the active network info and answers at once. A missing
 * ConnectivityManager yields false.
 */
package hu.peltafen.onkormanyzatom.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

fun isConnectionAvailable(context: Context, listener: (Boolean) -> Unit) {
    val connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)
    connectivityManager?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            oneShotConnectionCallback(connectivityManager, listener)
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            // A network that is still connecting also counts as available.
            listener(networkInfo != null && (networkInfo.isConnectedOrConnecting == true))
        }
    } ?: listener(false)
}

@RequiresApi(Build.VERSION_CODES.M)
private fun oneShotConnectionCallback(
        manager: ConnectivityManager,
        listener: (Boolean) -> Unit
): ConnectivityManager.NetworkCallback? {
    // Each override reports its result and then unregisters itself, so later network changes are
    // not passed to the listener.
    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            listener(true)
            manager.unregisterNetworkCallback(this)
        }

        override fun onLosing(network: Network, maxMsToLive: Int) {
            super.onLosing(network, maxMsToLive)
            listener(false)
            manager.unregisterNetworkCallback(this)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            listener(false)
            manager.unregisterNetworkCallback(this)
        }


        override fun onUnavailable() {
            super.onUnavailable()
            listener(false)
            manager.unregisterNetworkCallback(this)
        }
    }
    // With no active network no callback event would arrive, so the answer is false at once.
    if (manager.activeNetwork == null) {
        listener(false)
        return null
    }
    // An empty NetworkRequest matches any network, so a network that is already connected leads to
    // an onAvailable call.
    manager.registerNetworkCallback(NetworkRequest.Builder().build(), callback)
    return callback
}
