/*
 * Draws adventure points on a Google Map through the maps clustering library. Each point marker
 * gets the point's name as its title and an icon chosen by its completed flag. Clusters get a
 * count badge on a gradient circle. Because shouldRenderAsCluster returns false, every point is
 * drawn as its own marker.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventure_detail

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator

import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.adventure.Point

class PointRenderer(private val context: Context, map: GoogleMap, manager: ClusterManager<Point>)
    : DefaultClusterRenderer<Point>(context, map, manager) {
    val point: Drawable = ContextCompat.getDrawable(context, R.drawable.ic_marker)!!
    val inactivePoint: Drawable = ContextCompat.getDrawable(context, R.drawable.ic_marker_inactive)!!

    override fun onClusterItemRendered(clusterItem: Point, marker: Marker) {
        super.onClusterItemRendered(clusterItem, marker)
        // Sets the icon again on the live marker after rendering, using the same choice as before
        // rendering: ic_marker when completed, ic_marker_inactive otherwise. A null drawable
        // leaves the icon unchanged.
        ContextCompat.getDrawable(context, if (clusterItem.completed) R.drawable.ic_marker else R.drawable.ic_marker_inactive)
                ?.toBitmap()?.let { marker.setIcon(BitmapDescriptorFactory.fromBitmap(it)) }
    }

    /**
     * Configures options before the marker exists, so the right icon shows from the first frame.
     */
    override fun onBeforeClusterItemRendered(mapObject: Point, markerOptions: MarkerOptions) {
        markerOptions.title(mapObject.name)
        ContextCompat.getDrawable(context, if (mapObject.completed) R.drawable.ic_marker else R.drawable.ic_marker_inactive)
                ?.toBitmap()?.let { markerOptions.icon(BitmapDescriptorFactory.fromBitmap(it)) }
    }

    override fun onBeforeClusterRendered(cluster: Cluster<Point>, markerOptions: MarkerOptions) {
        super.onBeforeClusterRendered(cluster, markerOptions)
        // The label caps at 10. A cluster of 7 shows "7", exactly 10 shows "10", and 12 shows
        // "10+".
        val text = if (cluster.size > 10) "10+" else "${cluster.size}"
        // The main gradient appears only when every point is completed. A single incomplete point
        // switches the cluster to the inactive gradient.
        val colorRes = if (cluster.items.all { it.completed }) R.drawable.gradient_main_reverse_circle else R.drawable.gradient_inactive_circle
        val iconFactory = IconGenerator(context)
        iconFactory.setBackground(ContextCompat.getDrawable(context, colorRes))
        iconFactory.setTextAppearance(R.style.MapClusterItemTextAppearance)
        val icon = iconFactory.makeIcon(text)
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon))
    }

    /**
     * False for any cluster size, so points are never merged into a badge.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<Point>): Boolean {
        return false
    }
}
