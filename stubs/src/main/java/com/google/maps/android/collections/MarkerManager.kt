// Stand-in for android-maps-utils' MarkerManager (it draws on the Maps SDK, which needs Google Play
// services): only the marker collection's info-window adapter, which ClusterManager consults for
// the markers of single items.
package com.google.maps.android.collections

import com.google.android.gms.maps.GoogleMap

class MarkerManager {
    inner class Collection {
        internal var infoWindowAdapter: GoogleMap.InfoWindowAdapter? = null
            private set

        fun setInfoWindowAdapter(adapter: GoogleMap.InfoWindowAdapter?) {
            infoWindowAdapter = adapter
        }
    }
}
