// Stand-in for Play's SplitCompat: this build is installed whole, with no split modules to load.
package com.google.android.play.core.splitcompat

import android.content.Context

object SplitCompat {
    @JvmStatic
    fun install(context: Context): Boolean = true

    @JvmStatic
    fun installActivity(context: Context): Boolean = true
}
