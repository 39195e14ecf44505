// Stand-in for Play's in-app update constants.
package com.google.android.play.core.install.model

object UpdateAvailability {
    const val UNKNOWN = 0
    const val UPDATE_NOT_AVAILABLE = 1
}

object AppUpdateType {
    const val IMMEDIATE = 1
}
