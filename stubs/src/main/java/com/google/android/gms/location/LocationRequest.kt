// Stand-in for play-services-location's LocationRequest (the fused location provider needs Google
// Play services): how often and how exactly fixes are wanted.
package com.google.android.gms.location

class LocationRequest private constructor() {
    var interval: Long = 3_600_000L
    var fastestInterval: Long = 600_000L
    var priority: Int = PRIORITY_BALANCED_POWER_ACCURACY

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100
        const val PRIORITY_BALANCED_POWER_ACCURACY = 102
        const val PRIORITY_LOW_POWER = 104
        const val PRIORITY_PASSIVE = 105

        @JvmStatic
        fun create() = LocationRequest()
    }
}
