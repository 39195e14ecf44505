// Stand-in for Firebase's app object: no Google service is reached here, so initialising only
// records that it happened.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(private val applicationContext: Context) {
    companion object {
        private var instance: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? = synchronized(this) {
            instance ?: FirebaseApp(context.applicationContext ?: context).also { instance = it }
        }
    }
}
