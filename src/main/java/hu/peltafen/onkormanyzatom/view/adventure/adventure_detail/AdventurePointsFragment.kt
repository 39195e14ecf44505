/*
 * Shows an adventure's points either as a list or on a map, toggled by a thumb that slides inside
 * a switch container. The list is filled from the adventure's points. The map is set up only after
 * getMapAsync calls back into onMapReady: that step styles the map, places the camera, creates the
 * cluster manager and downloads and draws the GPX track. The field viewType tracks which view is
 * showing, and clusterManager stays null until the map exists, so cluster refreshes requested
 * earlier do nothing. Taps on list rows and on marker info windows both end in onItemClick.
 */
package hu.peltafen.onkormanyzatom.view.adventure.adventure_detail

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.fragment.app.activityViewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.clustering.ClusterManager
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.AdventuresDBHelper
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.model.adventure.Point
import hu.peltafen.onkormanyzatom.databinding.FragmentAdventurePointsBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.getDp16
import hu.peltafen.onkormanyzatom.util.getSystemBottom
import hu.peltafen.onkormanyzatom.view.adventure.point_detail.PointContract
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.base.MapViewProvider
import hu.peltafen.onkormanyzatom.view.custom.MapInfoWindowAdapter
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog
import io.ticofab.androidgpxparser.parser.domain.Gpx

class AdventurePointsFragment : BaseFragment<FragmentAdventurePointsBinding>(), MapViewProvider,
    OnItemClickListener<Point>, OnMapReadyCallback {

    companion object {
        const val TAG = "PointsFragment"
        const val BOUND_PADDING = 100

        fun newInstance(): AdventurePointsFragment {
            return AdventurePointsFragment()
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_adventure_points

    override val mapView: MapView get() = binding.map

    /**
     * Assigned only in onMapReady; drawGpx, drawPath and setupCluster read it, so calling them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var map: GoogleMap

    /**
     * 0 means the list is showing and 1 means the map is. Each switch function returns early when
     * already in its target state, so repeated taps never flip the ViewSwitcher twice.
     */
    private var viewType = 0
    private val thumbDrawable by lazy {
        TransitionDrawable(
            arrayOf(
                getDrawable(requireContext(), R.drawable.ic_list),
                getDrawable(requireContext(), R.drawable.ic_map_outline)
            )
        )
    }

    private val pointsAdapter: AdventurePointsAdapter by lazy {
        // The fragment is passed as the click listener, so row taps reach onItemClick.
        AdventurePointsAdapter(this)
    }

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        // The container's margin is set after layout to the system bottom inset plus getDp16();
        // the safe cast skips it if the params are not margin params.
        binding.switchContainer.doOnLayout {
            (binding.switchContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                bottomMargin = insets.getSystemBottom() + getDp16()
                binding.switchContainer.layoutParams = this
            }
        }
        (binding.recyclerView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Unlike the container, this is a hard cast and throws if the RecyclerView's params
            // are not MarginLayoutParams.
            bottomMargin = insets.getSystemBottom()
            binding.recyclerView.layoutParams = this
        }
    }

    private val viewModel by activityViewModels<AdventureViewModel>()

    /**
     * -1 means no point is being tracked.
     */
    private var currentPoint = -1L

    /**
     * Refreshes the list and rebuilds clusters only for a true result while a point is tracked;
     * the tracker is reset to -1 whatever the outcome.
     */
    private val pointResult = registerForActivityResult(PointContract()) {
        if (it && currentPoint != -1L) {
            pointsAdapter.notifyDataSetChanged()
            onClusterChanged()
        }
        currentPoint = -1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is bound before the views and observers are set up, and the list is
        // submitted last.
        binding.adapter = pointsAdapter
        setupViews()
        observeData()
        setupAdapter()
    }

    private fun setupViews() {
        // Returns immediately; onMapReady runs later, once the map is available.
        binding.map.getMapAsync(this)

        binding.viewSwitcher.inAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in)
        binding.viewSwitcher.outAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out)

        // Starts with the list icon to match the initial viewType of 0.
        binding.thumb.setImageDrawable(getDrawable(requireContext(), R.drawable.ic_list))

        binding.switchList.setOnClickListener {
            switchToPoints()
        }

        binding.switchMap.setOnClickListener {
            switchToMap()
        }
    }

    @Suppress("ControlFlowWithEmptyBody")
    private fun observeData() {
        viewModel.apply {
            points.observe(viewLifecycleOwner) {
                if (currentPoint != null) {
                    it.forEachIndexed { index, point ->
                        if (point.id == currentPoint!!.id) {
                            pointsAdapter.notifyItemChanged(index)
                        }
                    }
                }
                // Rebuilds clusters on every emission; this is a no-op until setupCluster has
                // created the manager.
                onClusterChanged()
            }
        }

    }

    private fun setupAdapter() {
        // The list shows adventure.points, while the map and path read viewModel.listPoints.
        pointsAdapter.submitList(viewModel.adventure.points)
    }

    private fun switchToPoints() {
        if (viewType == 0) return

        viewType = 0

        (parentActivity as? AdventureDetailActivity)?.showImage()

        // Scrolls to the top before fading back in, so the list reappears at its start.
        binding.recyclerView.scrollToPosition(0)
        binding.viewSwitcher.showPrevious()

        // Slides the thumb from its current x to 0 over 300 ms. The icon changes only in
        // onAnimationEnd, which Animator also calls after a cancel.
        ValueAnimator.ofFloat(binding.thumb.x, 0f).apply {
            duration = 300L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {}

                override fun onAnimationEnd(animator: Animator) {
                    binding.thumb.setImageDrawable(
                        getDrawable(
                            requireContext(),
                            R.drawable.ic_list
                        )
                    )
                }

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationStart(animator: Animator) {}
            })
            addUpdateListener {
                binding.thumb.x = it.animatedValue as Float
            }
            start()
        }
    }

    private fun switchToMap() {
        if (viewType == 1) return
        viewType = 1

        (parentActivity as? AdventureDetailActivity)?.showImage(false)

        binding.viewSwitcher.showNext()

        // The target is the container width minus the thumb width, which puts the thumb flush
        // right. For example, a 200 px container and an 80 px thumb give x = 120.
        ValueAnimator.ofFloat(
            binding.thumb.x,
            binding.switchContainer.width.toFloat() - binding.thumb.width
        ).apply {
            duration = 300L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {}

                override fun onAnimationEnd(animator: Animator) {
                    binding.thumb.setImageDrawable(
                        getDrawable(
                            requireContext(),
                            R.drawable.ic_map_outline
                        )
                    )
                }

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationStart(animator: Animator) {}
            })
            addUpdateListener {
                binding.thumb.x = it.animatedValue as Float
            }
            start()
        }
    }

    override fun onMapReady(map: GoogleMap) {
        this.map = map
        val points = viewModel.listPoints
        // A style that fails to load is ignored and the default map style stays.
        runCatching {
            map.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    requireContext(),
                    R.raw.map_style
                )
            )
        }

        // If the stored settings exist, this camera move is immediately replaced by the one below.
        ConfigDBHelper.getMapSettings("problem_report")?.let {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(it.center, it.zoomLevel))
        }

        // build() needs at least one included point; with an empty listPoints it throws
        // IllegalStateException.
        val bounds = LatLngBounds.builder()
        for (point in viewModel.listPoints) {
            bounds.include(point.latLng)
        }
        // Centers on the middle of the points' bounding box at a fixed zoom of 14 rather than
        // fitting the bounds.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(bounds.build().center, 14f))

        setupCluster()
        // The callback receives a possibly null Gpx; drawGpx draws nothing in that case.
        viewModel.downloadGPX(requireContext(), viewModel.adventure.gpx) {
            drawGpx(it)
        }
    }

    private fun drawGpx(gpx: Gpx?) {
        gpx?.let {
            // Tracks, then routes, then waypoints are appended to one list and drawn as one
            // continuous line, so the last point of one section joins the first point of the next.
            val points = mutableListOf<LatLng>()
            it.tracks.forEach { track ->
                track.trackSegments.forEach { trk ->
                    trk.trackPoints.forEach { pt ->
                        points.add(LatLng(pt.latitude, pt.longitude))
                    }
                }
            }
            it.routes.forEach { route ->
                route.routePoints.forEach { pt ->
                    points.add(LatLng(pt.latitude, pt.longitude))
                }
            }
            it.wayPoints.forEach { wpt ->
                points.add(LatLng(wpt.latitude, wpt.longitude))
            }

            // The 15 px dark line goes first and the 6 px primary line is laid over it, leaving a
            // 4.5 px dark border on each side.
            map.addPolyline(
                PolylineOptions().addAll(points).width(15f).color(
                    getColor(
                        requireContext(),
                        R.color.colorPrimaryDark
                    )
                )
            )
            map.addPolyline(
                PolylineOptions().addAll(points).width(6f).color(
                    getColor(
                        requireContext(),
                        R.color.colorPrimary
                    )
                )
            )
        }
    }

    /**
     * Connects listPoints in list order with a dashed line of 60 px dashes and 30 px gaps.
     */
    private fun drawPath() {
        val options = PolylineOptions().color(
            ContextCompat.getColor(
                requireContext(),
                R.color.adventure_points_poly_color
            )
        ).width(15f).pattern(listOf(Dash(60f), Gap(30f)))
        for (point in viewModel.listPoints) {
            options.add(point.latLng)
        }
        map.addPolyline(options)
    }

    /**
     * Null until the map is ready; onClusterChanged relies on this to skip work before then.
     */
    private var clusterManager: ClusterManager<Point>? = null

    private fun setupCluster() {
        clusterManager = ClusterManager<Point>(requireContext(), map).also { clusterManager ->
            clusterManager.renderer = PointRenderer(requireContext(), map, clusterManager)
            clusterManager.setOnClusterItemInfoWindowClickListener {
                onItemClick(it)
            }
            clusterManager.markerCollection.setInfoWindowAdapter(
                MapInfoWindowAdapter(
                    requireContext(),
                    R.drawable.ic_adventure_point_arrow
                )
            )
            // Returning false keeps the map's default handling of a cluster tap.
            clusterManager.setOnClusterClickListener { false }
            clusterManager.setOnClusterItemInfoWindowClickListener { onItemClick(it) }
            // Lets the manager re-cluster whenever the camera settles after a pan or zoom.
            map.setOnCameraIdleListener(clusterManager)
        }
        // Populates the markers for the first time once the manager exists.
        onClusterChanged()
    }

    private fun onClusterChanged() {
        // Does a full rebuild each time, clearing every item and re-adding all of listPoints, so a
        // change to any point takes effect without tracking what changed.
        clusterManager?.run {
            clearItems()
            addItems(viewModel.listPoints)
            cluster()
        }
    }

    override fun onItemClick(item: Point) {
        // Opens the point through the hosting activity only when the database holds the point in
        // full; otherwise it shows a message dialog. The activity cast throws if the host is not
        // AdventureDetailActivity.
        if (AdventuresDBHelper.isPointFull(item.id)) {
            AdventuresDBHelper.getPoint(item.id)?.let {
                (activity as AdventureDetailActivity).onItemClick(it)
            }
        } else {
            showMessageDialog(requireContext(), null, message = "Blablablaaaa")
        }
    }

    override fun onLowMemory() {
        // Forwards the low-memory signal to the MapView before the fragment's own handling.
        binding.map.onLowMemory()
        super.onLowMemory()
    }
}
