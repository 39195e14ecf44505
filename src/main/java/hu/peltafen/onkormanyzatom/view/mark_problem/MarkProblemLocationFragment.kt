/*
 * Lets the user pick a problem location by tapping a map around a center location, and stores the
 * pick in the AddProblemViewModel shared with the activity. The center comes from the arguments
 * set by newInstance, and the accept radius is derived from that location's accuracy. Once the map
 * loads, setupMap sets up the UI and camera, then after a delay draws the shading outside the
 * accept circle and adds the marker. Each accepted tap moves the shared marker options, redraws
 * the map from scratch, and pushes the coordinates to the view model and the labels. When
 * local-only reporting is off, no bounds are drawn and any tap is accepted.
 */
package hu.peltafen.onkormanyzatom.view.mark_problem

import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.databinding.FragmentMarkProblemLocationBinding
import hu.peltafen.onkormanyzatom.util.createCircleLatLngs
import hu.peltafen.onkormanyzatom.util.distanceBetween
import hu.peltafen.onkormanyzatom.util.getLatLng
import hu.peltafen.onkormanyzatom.util.toLatLngBounds
import hu.peltafen.onkormanyzatom.view.add_problem.AddProblemViewModel
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.base.MapViewProvider
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class MarkProblemLocationFragment : BaseFragment<FragmentMarkProblemLocationBinding>(), MapViewProvider {

    companion object {
        const val TAG = "MarkProblemLocationFragment"
        private const val CENTER = "center"
        private const val DEFAULT_ACCEPT_RADIUS = 200 // meter
        private const val MAX_ACCEPT_RADIUS = 400 // meter

        /**
         * Stores the location under CENTER, which centerLocation reads back, so the fragment
         * should be created through here.
         */
        fun newInstance(location: Location) = MarkProblemLocationFragment().apply {
            arguments = bundleOf(CENTER to location)
        }
    }

    private lateinit var map: GoogleMap
    /**
     * Runs the delayed drawing posted in setupMap; onDestroyView drops its pending callbacks.
     */
    private val handler = Handler()

    override fun getLayoutResId(): Int = R.layout.fragment_mark_problem_location
    override val mapView: MapView get() = binding.map

    /**
     * Throws if the CENTER argument is missing or null.
     */
    private val centerLocation: Location by lazy { requireArguments().getParcelable(CENTER)!! }
    private val center: LatLng by lazy { centerLocation.getLatLng() }
    private val acceptRadius: Int by lazy {
        // Rounds the accuracy and clamps it to 200..400 m: for example, 350.4 gives 350, 50 gives
        // 200 and 900 gives 400.
        max(DEFAULT_ACCEPT_RADIUS, min(centerLocation.accuracy.roundToInt(), MAX_ACCEPT_RADIUS))
    }

    private val viewModel: AddProblemViewModel by activityViewModels()
    /**
     * Built on first use, after which onMapClick only moves its position. Requires
     * markedCoordinates to be non-null at that point.
     */
    internal val marker: MarkerOptions by lazy {
        val bitmap = ContextCompat.getDrawable(requireContext(), R.drawable.ic_marker)
            ?.toBitmap()!!

        MarkerOptions()
            .position(viewModel.markedCoordinates.value!!)
            .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map loads asynchronously, but the labels are filled at once from the view model.
        binding.map.getMapAsync(this::setupMap)
        updateLatLonLabels()
    }

    private fun updateLatLonLabels(coordinates: LatLng? = viewModel.markedCoordinates.value) {
        // A null coordinate is shown as the text "null".
        binding.latitude.text = coordinates?.latitude.toString()
        binding.longitude.text = coordinates?.longitude.toString()
    }

    private fun setupMap(map: GoogleMap) {
        this.map = map

        map.uiSettings.apply {
            isCompassEnabled = false
            isMapToolbarEnabled = false
            isRotateGesturesEnabled = false
            isMyLocationButtonEnabled = false
            isTiltGesturesEnabled = false
        }

        // A radius above the default, such as 350, gets 15.5 so the larger circle fits on screen;
        // 200 gets 16.
        val zoom = if (acceptRadius > DEFAULT_ACCEPT_RADIUS)
            15.5f
        else
            16f

        // Keeps the user from zooming out past the level set here while marking is limited.
        if (isBlocked) {
            map.setMinZoomPreference(zoom)
        }
        // If the style fails to load, the failure is swallowed and the default map style stays.
        runCatching {
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style))
        }
        // With no marked coordinates the camera is left where it is.
        viewModel.markedCoordinates.value?.also { coordinates ->
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(coordinates, zoom))
        }

        map.setOnMapClickListener(this::onMapClick)
        // The bounds, the marker and the camera-target bounds are applied 500 ms after setup, not
        // immediately.
        handler.postDelayed({
            drawBounds()
            map.addMarker(marker)
            if (isBlocked) {
                map.setLatLngBoundsForCameraTarget(circle.toLatLngBounds())
            }
        }, 500)
    }

    // Only local reports are allowed: marking is limited to the radius around the center

    internal val isBlocked: Boolean = ConfigDBHelper.problemReport?.localReportOnly ?: true

    /**
     * These points form both the polygon's hole and the bounds for the camera target.
     */
    internal val circle: Collection<LatLng> by lazy { createCircleLatLngs(center, acceptRadius) }
    private fun drawBounds() {
        if (!isBlocked) {
            return
        }

        // A fixed outer ring; the shading covers only this rectangle.
        val coordinatesHu = listOf(
            LatLng(49.147983, 24.000000),
            LatLng(49.147983, 15.425442),
            LatLng(45.482311, 15.425442),
            LatLng(45.482311, 24.000000)
        )

        val cp = CircleOptions()
            .center(center)
            .radius(acceptRadius.toDouble())
            .strokeColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            .strokeWidth(3f)
        // Filling the ring while cutting the circle out as a hole leaves only the accept area
        // unshaded.
        val po = PolygonOptions()
            .addAll(coordinatesHu)
            .addHole(circle)
            .fillColor(ContextCompat.getColor(requireContext(), R.color.black_30))

        map.addPolygon(po)
        map.addCircle(cp)
    }

    private fun onMapClick(latLng: LatLng) {
        // When blocked, a tap farther than acceptRadius meters from the center is ignored.
        if (!isBlocked || center.distanceBetween(latLng) <= acceptRadius) {
            marker.position(latLng)
            // Clearing removes the polygon, the circle and the old marker, so the bounds and the
            // marker are added again in that order.
            map.clear()
            drawBounds()
            map.addMarker(marker)
            viewModel.setCurrentCoordinates(latLng)
            updateLatLonLabels(latLng)
        }
    }

    override fun onDestroyView() {
        // Stops the delayed drawing from touching the map after the view is gone.
        handler.removeCallbacksAndMessages(null)
        // Fragment-specific map cleaning; the map is set only once it has loaded
        if (::map.isInitialized) map.clear()
        super.onDestroyView()
    }
}
