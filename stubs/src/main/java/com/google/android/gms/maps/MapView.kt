// Stand-in for play-services-maps' MapView (Google Maps needs Google Play services and draws tiles,
// neither of which runs here): a plain FrameLayout. As with the Maps SDK, getMapAsync answers only
// once the host has called onCreate, on the main thread, and not after onDestroy. Instead of tiles
// it lists what its GoogleMap holds as text rows: an open info window (click: the info-window
// listener), the camera, each marker (its title, else "marker N"; click: the marker listener),
// each polygon ("polygon N"; click: the polygon listener when clickable), polylines and circles.
package com.google.android.gms.maps

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.maps.model.LatLng
import java.util.Locale

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val map = GoogleMap(this)
    private val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val pending = ArrayList<OnMapReadyCallback>()
    private val main = Handler(Looper.getMainLooper())
    private var created = false
    private var destroyed = false

    init {
        addView(rows, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun getMapAsync(callback: OnMapReadyCallback) {
        pending.add(callback)
        if (created) deliver()
    }

    private fun deliver() = main.post {
        if (destroyed) return@post
        val callbacks = pending.toList()
        pending.clear()
        callbacks.forEach { it.onMapReady(map) }
    }

    fun onCreate(savedInstanceState: Bundle?) {
        created = true
        render()
        deliver()
    }

    fun onStart() = Unit
    fun onResume() = Unit
    fun onPause() = Unit
    fun onStop() = Unit
    fun onLowMemory() = Unit
    fun onSaveInstanceState(outState: Bundle) = Unit

    fun onDestroy() {
        destroyed = true
        pending.clear()
    }

    internal fun render() {
        rows.removeAllViews()
        if (!created) return
        map.infoWindowMarker?.let { marker ->
            val window = map.infoWindowAdapter?.let { it.getInfoWindow(marker) ?: it.getInfoContents(marker) }
                ?: text(listOfNotNull(marker.title, marker.snippet).joinToString("\n"))
            (window.parent as? ViewGroup)?.removeView(window)
            rows.addView(FrameLayout(context).apply {
                addView(window)
                setOnClickListener { map.tapInfoWindow(marker) }
            })
        }
        rows.addView(text("camera ${at(map.cameraTarget)} zoom ${map.cameraZoom}"))
        map.markers.filter { it.isVisible }.forEachIndexed { i, marker ->
            rows.addView(row(marker.title ?: marker.label ?: "marker ${i + 1}", "at ${at(marker.position)}") { map.tapMarker(marker) })
        }
        map.polygons.forEachIndexed { i, polygon ->
            val around = polygon.points.takeIf { it.isNotEmpty() }?.let { " around ${at(centre(it))}" } ?: ""
            rows.addView(row("polygon ${i + 1}", "${polygon.points.size} points$around") { map.tapPolygon(polygon) })
        }
        map.polylines.forEachIndexed { i, line -> rows.addView(text("polyline ${i + 1}: ${line.points.size} points")) }
        map.circles.forEachIndexed { i, circle -> rows.addView(text("circle ${i + 1}: ${circle.radius.toInt()} m around ${at(circle.center)}")) }
    }

    private fun centre(points: List<LatLng>) = LatLng(points.sumOf { it.latitude } / points.size, points.sumOf { it.longitude } / points.size)

    private fun at(p: LatLng) = String.format(Locale.US, "%.5f, %.5f", p.latitude, p.longitude)

    private fun text(s: String) = TextView(context).apply { text = s }

    private fun row(label: String, detail: String, onClick: () -> Unit): View = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        addView(text(label))
        addView(text(detail))
        setOnClickListener { onClick() }
    }
}
