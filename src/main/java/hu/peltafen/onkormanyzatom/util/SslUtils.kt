package hu.peltafen.onkormanyzatom.util

import android.net.http.SslError

/** Never proceeds on SSL errors. */
fun shouldProceedOnSslError(error: SslError): Boolean {
    // Every SSL error yields false, whatever its type.
    return false
}
