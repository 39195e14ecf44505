// Stand-in for android-maps-utils' ClusterManager (its clustering draws on the Maps SDK, which needs
// Google Play services): keeps the items, groups them as maps-utils' default (non-hierarchical,
// distance-based) algorithm does, within 100 dp at the camera's zoom, and has its renderer put the
// groups on the map. Like maps-utils' MarkerManager, it takes the map's marker-click, info-window
// click and info-window adapter, and hands each to the listener for a cluster or an item.
package com.google.maps.android.clustering

import android.content.Context
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.algo.StaticCluster
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.collections.MarkerManager
import kotlin.math.PI
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sin

class ClusterManager<T : ClusterItem>(context: Context, private val map: GoogleMap) :
    GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener {

    fun interface OnClusterClickListener<T : ClusterItem> { fun onClusterClick(cluster: Cluster<T>): Boolean }
    fun interface OnClusterItemClickListener<T : ClusterItem> { fun onClusterItemClick(item: T): Boolean }
    fun interface OnClusterInfoWindowClickListener<T : ClusterItem> { fun onClusterInfoWindowClick(cluster: Cluster<T>) }
    fun interface OnClusterItemInfoWindowClickListener<T : ClusterItem> { fun onClusterItemInfoWindowClick(item: T) }

    val markerCollection: MarkerManager.Collection = MarkerManager().Collection()
    /**
     * Guarded by no lock, whereas maps-utils locks its algorithm around adds, removes and
     * clustering.
     */
    private val items = LinkedHashSet<T>()
    private var previousZoom: Float? = null

    var renderer: DefaultClusterRenderer<T> = DefaultClusterRenderer(context, map, this)
        set(value) {
            field.clear()
            field = value
            cluster()
        }

    internal var clusterClickListener: OnClusterClickListener<T>? = null
        private set
    internal var itemClickListener: OnClusterItemClickListener<T>? = null
        private set
    private var clusterInfoWindowClickListener: OnClusterInfoWindowClickListener<T>? = null
    private var itemInfoWindowClickListener: OnClusterItemInfoWindowClickListener<T>? = null

    init {
        map.setOnMarkerClickListener(this)
        map.setOnInfoWindowClickListener(this)
        map.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
            override fun getInfoWindow(marker: Marker): View? =
                if (renderer.getClusterItem(marker) != null) markerCollection.infoWindowAdapter?.getInfoWindow(marker) else null

            override fun getInfoContents(marker: Marker): View? =
                if (renderer.getClusterItem(marker) != null) markerCollection.infoWindowAdapter?.getInfoContents(marker) else null
        })
    }

    fun setOnClusterClickListener(listener: OnClusterClickListener<T>?) { clusterClickListener = listener }
    fun setOnClusterItemClickListener(listener: OnClusterItemClickListener<T>?) { itemClickListener = listener }
    fun setOnClusterInfoWindowClickListener(listener: OnClusterInfoWindowClickListener<T>?) { clusterInfoWindowClickListener = listener }
    fun setOnClusterItemInfoWindowClickListener(listener: OnClusterItemInfoWindowClickListener<T>?) { itemInfoWindowClickListener = listener }

    fun addItem(item: T): Boolean = items.add(item)
    fun addItems(items: Collection<T>): Boolean = this.items.addAll(items)
    fun removeItem(item: T): Boolean = items.remove(item)
    fun clearItems() = items.clear()

    /** Groups the items at the camera's zoom and renders the groups. */
    fun cluster() {
        // Clusters and renders at once on the calling thread, whereas maps-utils clusters in a
        // background task and renders afterwards.
        renderer.render(clusters(map.cameraZoom))
    }

    override fun onCameraIdle() {
        // The default algorithm depends on the zoom only, so only a zoom change re-clusters.
        if (previousZoom != map.cameraZoom) {
            previousZoom = map.cameraZoom
            cluster()
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        renderer.getCluster(marker)?.let { return clusterClickListener?.onClusterClick(it) ?: false }
        renderer.getClusterItem(marker)?.let { return itemClickListener?.onClusterItemClick(it) ?: false }
        return false
    }

    override fun onInfoWindowClick(marker: Marker) {
        renderer.getCluster(marker)?.let { clusterInfoWindowClickListener?.onClusterInfoWindowClick(it) }
        renderer.getClusterItem(marker)?.let { itemInfoWindowClickListener?.onClusterItemInfoWindowClick(it) }
    }

    private class Projected<T>(val item: T, val x: Double, val y: Double)

    private fun project(item: T): Projected<T> {
        val p = item.getPosition()
        val siny = sin(Math.toRadians(p.latitude))
        return Projected(item, p.longitude / 360 + 0.5, 0.5 * ln((1 + siny) / (1 - siny)) / -(2 * PI) + 0.5)
    }

    private fun clusters(zoom: Float): Set<Cluster<T>> {
        val span = MAX_DISTANCE_DP / 2.0.pow(floor(zoom.toDouble())) / 256
        val points = items.map(::project)
        val visited = HashSet<T>()
        val results = LinkedHashSet<Cluster<T>>()
        val distanceToCluster = HashMap<T, Double>()
        val itemToCluster = HashMap<T, StaticCluster<T>>()
        for (candidate in points) {
            if (candidate.item in visited) continue
            val near = points.filter { kotlin.math.abs(it.x - candidate.x) <= span / 2 && kotlin.math.abs(it.y - candidate.y) <= span / 2 }
            val cluster = StaticCluster<T>(candidate.item.getPosition())
            results.add(cluster)
            if (near.size == 1) {
                cluster.add(candidate.item)
                visited.add(candidate.item)
                distanceToCluster[candidate.item] = 0.0
                continue
            }
            for (other in near) {
                val distance = (other.x - candidate.x).pow(2) + (other.y - candidate.y).pow(2)
                val existing = distanceToCluster[other.item]
                if (existing != null) {
                    // it already belongs to a nearer cluster
                    if (existing < distance) continue
                    itemToCluster[other.item]?.remove(other.item)
                }
                distanceToCluster[other.item] = distance
                cluster.add(other.item)
                itemToCluster[other.item] = cluster
            }
            visited.addAll(near.map { it.item })
        }
        return results
    }

    private companion object {
        const val MAX_DISTANCE_DP = 100.0
    }
}
