// Stand-in for play-services-maps' BitmapDescriptor (Google Maps needs Google Play services): the
// image a marker is drawn with, a bitmap or a drawable resource.
package com.google.android.gms.maps.model

import android.graphics.Bitmap

class BitmapDescriptor internal constructor(internal val bitmap: Bitmap?, internal val resourceId: Int)
