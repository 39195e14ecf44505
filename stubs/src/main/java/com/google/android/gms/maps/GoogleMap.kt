// Stand-in for play-services-maps' GoogleMap (Google Maps needs Google Play services and draws
// tiles, neither of which runs here): it keeps the markers, shapes, camera and listeners the app
// sets, fires the listeners when its MapView's text rows are clicked, and has its MapView list it
// all as text.
package com.google.android.gms.maps

import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import org.json.JSONArray

class GoogleMap internal constructor(private val view: MapView) {

    fun interface OnMapClickListener { fun onMapClick(point: LatLng) }
    fun interface OnMarkerClickListener { fun onMarkerClick(marker: Marker): Boolean }
    fun interface OnInfoWindowClickListener { fun onInfoWindowClick(marker: Marker) }
    fun interface OnCameraIdleListener { fun onCameraIdle() }
    fun interface OnPolygonClickListener { fun onPolygonClick(polygon: Polygon) }
    interface InfoWindowAdapter {
        fun getInfoWindow(marker: Marker): View?
        fun getInfoContents(marker: Marker): View?
    }

    internal val markers = ArrayList<Marker>()
    internal val polygons = ArrayList<Polygon>()
    internal val polylines = ArrayList<Polyline>()
    internal val circles = ArrayList<Circle>()
    internal var infoWindowMarker: Marker? = null
        private set

    /** Where the camera looks and how close (the Maps SDK starts at 0,0 with its least zoom). */
    var cameraTarget = LatLng(0.0, 0.0)
        private set
    var cameraZoom = MIN_ZOOM
        private set
    private var minZoom = MIN_ZOOM
    private var targetBounds: LatLngBounds? = null
    var mapStyle: MapStyleOptions? = null
        private set

    val uiSettings = UiSettings()

    private var mapClickListener: OnMapClickListener? = null
    private var markerClickListener: OnMarkerClickListener? = null
    private var infoWindowClickListener: OnInfoWindowClickListener? = null
    private var cameraIdleListener: OnCameraIdleListener? = null
    private var polygonClickListener: OnPolygonClickListener? = null
    internal var infoWindowAdapter: InfoWindowAdapter? = null
        private set

    private val main = Handler(Looper.getMainLooper())

    fun addMarker(options: MarkerOptions): Marker? = Marker(this, options).also { markers.add(it); changed() }
    fun addPolygon(options: PolygonOptions): Polygon = Polygon(this, options).also { polygons.add(it); changed() }
    fun addPolyline(options: PolylineOptions): Polyline = Polyline(this, options).also { polylines.add(it); changed() }
    fun addCircle(options: CircleOptions): Circle = Circle(this, options).also { circles.add(it); changed() }

    fun clear() {
        markers.clear()
        polygons.clear()
        polylines.clear()
        circles.clear()
        infoWindowMarker = null
        changed()
    }

    /** True when the style is a JSON array, as the Maps SDK parses it; a null style resets it. */
    fun setMapStyle(style: MapStyleOptions?): Boolean {
        if (style != null && runCatching { JSONArray(style.json) }.isFailure) return false
        mapStyle = style
        return true
    }

    fun moveCamera(update: CameraUpdate) = applyCamera(update)
    fun animateCamera(update: CameraUpdate) = applyCamera(update)

    private fun applyCamera(update: CameraUpdate) {
        update.target?.let { target ->
            cameraTarget = targetBounds?.let { b ->
                LatLng(target.latitude.coerceIn(b.southwest.latitude, b.northeast.latitude),
                    if (b.contains(LatLng(b.center.latitude, target.longitude))) target.longitude else b.center.longitude)
            } ?: target
        }
        update.zoom?.let { cameraZoom = it.coerceIn(minZoom, MAX_ZOOM) }
        changed()
        // The Maps SDK tells the idle listener once the camera has settled.
        main.post { cameraIdleListener?.onCameraIdle() }
    }

    fun setMinZoomPreference(zoom: Float) {
        minZoom = zoom.coerceIn(MIN_ZOOM, MAX_ZOOM)
        if (cameraZoom < minZoom) cameraZoom = minZoom
        changed()
    }

    fun setLatLngBoundsForCameraTarget(bounds: LatLngBounds?) {
        targetBounds = bounds
        if (bounds != null && !bounds.contains(cameraTarget)) applyCamera(CameraUpdate(bounds.center, null))
    }

    fun setOnMapClickListener(listener: OnMapClickListener?) { mapClickListener = listener }
    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) { markerClickListener = listener }
    fun setOnInfoWindowClickListener(listener: OnInfoWindowClickListener?) { infoWindowClickListener = listener }
    fun setOnCameraIdleListener(listener: OnCameraIdleListener?) { cameraIdleListener = listener }
    fun setOnPolygonClickListener(listener: OnPolygonClickListener?) { polygonClickListener = listener }
    fun setInfoWindowAdapter(adapter: InfoWindowAdapter?) { infoWindowAdapter = adapter }

    // --- the taps the run makes (MapView's rows, or a tap on a point) ---

    /** A tap on a marker: its listener first; unless that consumes it, the info window opens and the camera centres on it. */
    internal fun tapMarker(marker: Marker) {
        if (markerClickListener?.onMarkerClick(marker) == true) return
        marker.showInfoWindow()
        applyCamera(CameraUpdate(marker.position, null))
    }

    internal fun tapInfoWindow(marker: Marker) {
        infoWindowClickListener?.onInfoWindowClick(marker)
    }

    internal fun tapPolygon(polygon: Polygon) {
        if (polygon.isClickable && polygonClickListener != null) polygonClickListener?.onPolygonClick(polygon)
        else tap(polygon.points.first())
    }

    /** A tap on the map at a point (not on a marker): closes an open info window, then the map-click listener. */
    fun tap(point: LatLng) {
        if (infoWindowMarker != null) hideInfoWindow(infoWindowMarker!!)
        mapClickListener?.onMapClick(point)
    }

    internal fun showInfoWindow(marker: Marker) {
        if (marker !in markers) return
        infoWindowMarker = marker
        changed()
    }

    internal fun hideInfoWindow(marker: Marker) {
        if (infoWindowMarker == marker) infoWindowMarker = null
        changed()
    }

    internal fun remove(item: Any) {
        markers.remove(item); polygons.remove(item); polylines.remove(item); circles.remove(item)
        if (infoWindowMarker == item) infoWindowMarker = null
        changed()
    }

    internal fun changed() = view.render()

    private companion object {
        const val MIN_ZOOM = 2f
        const val MAX_ZOOM = 21f
    }
}
