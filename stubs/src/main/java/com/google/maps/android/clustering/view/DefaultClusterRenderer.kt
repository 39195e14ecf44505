// Stand-in for android-maps-utils' DefaultClusterRenderer (it draws on the Maps SDK, which needs
// Google Play services): puts each group of the ClusterManager on the map, as one cluster marker
// (when shouldRenderAsCluster says so; by default 4 or more items) or as one marker per item, with
// the same hooks for subclasses. A cluster marker is listed on the map as "cluster of N".
package com.google.maps.android.clustering.view

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.ui.IconGenerator

open class DefaultClusterRenderer<T : ClusterItem>(
    private val context: Context,
    private val map: GoogleMap,
    @Suppress("unused") private val clusterManager: ClusterManager<T>
) {
    var minClusterSize = 4

    private val clusterMarkers = LinkedHashMap<Marker, Cluster<T>>()
    private val itemMarkers = LinkedHashMap<Marker, T>()

    protected open fun shouldRenderAsCluster(cluster: Cluster<T>): Boolean = cluster.size >= minClusterSize

    protected open fun onBeforeClusterItemRendered(item: T, markerOptions: MarkerOptions) {
        val title = item.getTitle()
        val snippet = item.getSnippet()
        when {
            title != null && snippet != null -> markerOptions.title(title).snippet(snippet)
            title != null -> markerOptions.title(title)
            snippet != null -> markerOptions.title(snippet)
        }
    }

    protected open fun onBeforeClusterRendered(cluster: Cluster<T>, markerOptions: MarkerOptions) {
        val size = cluster.size
        val text = if (size < BUCKETS[0]) size.toString() else "${BUCKETS.last { it <= size }}+"
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(IconGenerator(context).makeIcon(text)))
    }

    protected open fun onClusterItemRendered(clusterItem: T, marker: Marker) = Unit

    protected open fun onClusterRendered(cluster: Cluster<T>, marker: Marker) = Unit

    fun getCluster(marker: Marker): Cluster<T>? = clusterMarkers[marker]

    fun getClusterItem(marker: Marker): T? = itemMarkers[marker]

    internal fun clear() {
        (clusterMarkers.keys + itemMarkers.keys).forEach { it.remove() }
        clusterMarkers.clear()
        itemMarkers.clear()
    }

    /**
     * Removes every marker and adds each group anew on every call, without animation; the
     * maps-utils renderer instead keeps the markers of groups that did not change and animates
     * clusters splitting and merging.
     */
    internal fun render(clusters: Set<Cluster<T>>) {
        clear()
        for (cluster in clusters) {
            if (shouldRenderAsCluster(cluster)) {
                val options = MarkerOptions().position(cluster.position)
                onBeforeClusterRendered(cluster, options)
                val marker = map.addMarker(options) ?: continue
                marker.label = "cluster of ${cluster.size}"
                clusterMarkers[marker] = cluster
                onClusterRendered(cluster, marker)
            } else for (item in cluster.items) {
                val options = MarkerOptions().position(item.getPosition())
                item.getZIndex()?.let { options.zIndex(it) }
                onBeforeClusterItemRendered(item, options)
                val marker = map.addMarker(options) ?: continue
                itemMarkers[marker] = item
                onClusterItemRendered(item, marker)
            }
        }
    }

    private companion object {
        val BUCKETS = intArrayOf(10, 20, 50, 100, 200, 500, 1000)
    }
}
