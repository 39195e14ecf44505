// Stand-in for play-services-maps' stroke pattern items (Google Maps needs Google Play services).
package com.google.android.gms.maps.model

open class PatternItem internal constructor(val type: Int, val length: Float?)

class Dash(length: Float) : PatternItem(0, length)

class Gap(length: Float) : PatternItem(2, length)
