// Stand-in for play-services-maps' MapStyleOptions (Google Maps needs Google Play services): the JSON
// style text, read from a raw resource.
package com.google.android.gms.maps.model

import android.content.Context

class MapStyleOptions(val json: String) {
    companion object {
        /** Throws Resources.NotFoundException for a missing resource, as the Maps SDK does. */
        @JvmStatic
        fun loadRawResourceStyle(context: Context, resourceId: Int) =
            MapStyleOptions(context.resources.openRawResource(resourceId).bufferedReader().use { it.readText() })
    }
}
