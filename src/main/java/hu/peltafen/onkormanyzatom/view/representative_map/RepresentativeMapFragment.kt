/*
 * Shows representatives either as clickable district polygons with name labels on a Google map or
 * as a card list, and a switch button toggles between the two. onViewCreated wires the adapter,
 * requests the map asynchronously, subscribes to the activity-scoped view model's mapCards and
 * listCards, then asks it to fetch. Map data can arrive before or after the GoogleMap is ready, so
 * both the observer and setupMap draw polygons, each guarding against the other's missing half.
 * Taps on a polygon, a label marker or a card all end in openDetail, which starts the detail
 * activity.
 */
package hu.peltafen.onkormanyzatom.view.representative_map

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.model.Representative
import hu.peltafen.onkormanyzatom.data.model.RepresentativeMapItem
import hu.peltafen.onkormanyzatom.databinding.FragmentRepresentativeMapBinding
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.getDp16
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.base.MapViewProvider
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.representative_detail.RepresentativeDetailActivity

/**
 * The fragment is its own card click listener, so taps on list items go straight to openDetail
 * without a network lookup.
 */
class RepresentativeMapFragment : BaseFragment<FragmentRepresentativeMapBinding>(), MapViewProvider,
    OnItemClickListener<Representative> {

    override fun getLayoutResId(): Int = R.layout.fragment_representative_map

    // view
    override val mapView: MapView
        get() = binding.map
    val adapter by lazy { RepresentativeAdapter(this) }
    val spaceItemDecoration by lazy { SpaceItemDecoration() }

    // data
    private val viewModel: RepresentativeMapViewModel by activityViewModels()

    // state
    var viewType = 0
    /**
     * Assigned only in the getMapAsync callback; every use outside setupMap checks isInitialized
     * first, because mapCards may emit before the map exists.
     */
    lateinit var map: GoogleMap

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.adapter = adapter

        setupViews()
        observeData()
        viewModel.fetchRepresentatives()
    }

    private fun setupViews() {
        binding.map.getMapAsync { googleMap ->
            map = googleMap
            setupMap()
        }

        binding.viewSwitch.setOnClickListener { switchView() }
    }

    private fun observeData() {
        // Clearing the animator stops change animations from running each time submitList replaces
        // the cards.
        binding.cardsRecycler.itemAnimator = null

        viewModel.mapCards.observe(viewLifecycleOwner) {
            // When the map is not ready yet, this emission is dropped here, and setupMap draws the
            // current value once the map arrives.
            if (::map.isInitialized) {
                drawPolys(it)
            }
        }
        viewModel.listCards.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        // Read once when the view is created; it is not observed, so the toast depends on the
        // state at that moment.
        if (viewModel.hasFailure) {
            Toast.makeText(requireContext(), R.string.error_no_connection, Toast.LENGTH_LONG).show()
        }
    }

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)

        // The list ends above the system bars, and the switch button keeps an extra 16dp gap above
        // that same inset.
        binding.cardsRecycler.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        }

        binding.viewSwitch.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = getDp16() + insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        }
    }

    /**
     * viewType 0 means the map is visible and 1 means the list is. Leaving the map pauses the
     * MapView. Returning resumes it and redraws from the latest mapCards value, or from an empty
     * list if none has arrived, which just clears the map.
     */
    private fun switchView() {
        when (viewType) {
            0 -> {
                binding.viewSwitcher.apply {
                    inAnimation = AnimationUtils.loadAnimation(this@RepresentativeMapFragment.context, R.anim.slide_in_left)
                    outAnimation = AnimationUtils.loadAnimation(this@RepresentativeMapFragment.context, R.anim.slide_out_right)
                }
                binding.switchIcon.setImageResource(R.drawable.ic_map)
                binding.map.onPause()
                viewType = 1
                binding.viewSwitcher.showNext()
            }
            1 -> {
                binding.viewSwitcher.apply {
                    inAnimation = AnimationUtils.loadAnimation(this@RepresentativeMapFragment.context, R.anim.slide_in_right)
                    outAnimation = AnimationUtils.loadAnimation(this@RepresentativeMapFragment.context, R.anim.slide_out_left)
                }
                binding.switchIcon.setImageResource(R.drawable.ic_list)
                viewType = 0
                binding.viewSwitcher.showPrevious()
                binding.map.onResume()

                if (::map.isInitialized) {
                    drawPolys(viewModel.mapCards.value ?: listOf())
                }
            }
        }
    }

    private fun setupMap() {
        // A style that fails to load is swallowed, and the map keeps its default look.
        runCatching {
            map.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    requireContext(), R.raw.map_style
                )
            )
        }

        // The camera moves only when stored settings exist for this key; otherwise the map opens
        // at its default position.
        val settings = ConfigDBHelper.getRepresentativeSettings("representative")
        settings?.run {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(center, zoomLevel))
        }

        val mapSettings = map.uiSettings
        mapSettings.isMyLocationButtonEnabled = false

        // When the view is not yet resumed, data that already arrived is not drawn here; only a
        // later mapCards emission or a return from the list view draws it.
        if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            viewModel.mapCards.value?.let {
                if (it.isNotEmpty()) {
                    drawPolys(it)
                }
            }
        }

        // Polygon tags hold representative ids as Long; untagged polygons ignore the tap.
        map.setOnPolygonClickListener { polygon ->
            polygon.tag?.run { getDetailById(this as Long) }
        }

        // Returning true consumes the tap, so the map skips its default camera move and info
        // window.
        map.setOnMarkerClickListener {
            it.tag?.run { getDetailById(this as Long) }
            true
        }
    }

    /**
     * Clearing first removes all earlier polygons and label markers, so repeated calls replace the
     * drawing rather than stacking on it. Items without a representative use id -1, which
     * getDetailById ignores.
     */
    private fun drawPolys(items: List<RepresentativeMapItem>) {
        map.clear()

        items.forEach { item ->
            val id = item.representative?.id ?: -1L
            val name = item.name
            val polygonOptions = PolygonOptions().clickable(true)
                .fillColor(ContextCompat.getColor(requireContext(), R.color.black_30))
                .strokeColor(Color.RED).strokeWidth(6f)

            // Coordinates nest as parts, then rings, then points, and each point reads index 1 as
            // latitude and index 0 as longitude. Every ring of every part feeds the same
            // PolygonOptions, so one item yields one polygon outline, but each ring gets its own
            // label.
            item.coordinates?.coordinates?.forEach { d1 ->
                d1.forEach { list ->
                    list.forEach { doubleArray ->
                        polygonOptions.add(LatLng(doubleArray[1], doubleArray[0]))
                    }
                    val centerPoint = getPolygonCenterPoint(list)
                    centerPoint?.let {
                        addTextMarker(
                            centerPoint,
                            name,
                            id
                        )
                    }
                }
            }

            // Items without coordinates add no polygon and no label.
            if (polygonOptions.points.isNotEmpty()) {
                val polygon = map.addPolygon(polygonOptions)
                item.representative?.run {
                    polygon.tag = this.id
                }
            }
        }
    }

    /**
     * The text is rendered into a bitmap 20px wider and 10px taller than its measured bounds. For
     * bounds of 100x20 the bitmap is 120x30, and the baseline sits at x=40, y=30. The marker
     * carries the same id tag as the polygon, so tapping a label also opens the detail.
     */
    private fun addTextMarker(location: LatLng, text: String, id: Long) {
        val tvPaint = TextView(requireContext())
        tvPaint.text = text
        tvPaint.textSize = 18f
        val textPaint = tvPaint.paint
        val rect = Rect()
        textPaint.getTextBounds(text, 0, tvPaint.length(), rect)
        textPaint.color = Color.BLACK
        val bitmap = Bitmap.createBitmap(
            rect.width() + 20, rect.height() + 10, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        canvas.drawText(
            text, canvas.width / 2 - 20f, canvas.height / 2 + 15f, textPaint
        )
        val textMarker = map.addMarker(
            MarkerOptions().position(location).icon(BitmapDescriptorFactory.fromBitmap(bitmap))
        )
        textMarker?.tag = id
    }

    /**
     * Returns the centre of the ring's bounding box, not its centroid. LatLngBounds.Builder.build
     * throws on an empty ring, so the null result never happens in practice.
     */
    private fun getPolygonCenterPoint(polygonPointsList: ArrayList<DoubleArray>): LatLng? {
        var centerLatLng: LatLng? = null
        val builder = LatLngBounds.Builder()
        for (i in polygonPointsList.indices) {
            builder.include(
                LatLng(
                    polygonPointsList[i][1], polygonPointsList[i][0]
                )
            )
        }
        val bounds = builder.build()
        centerLatLng = bounds.center
        return centerLatLng
    }

    private fun getDetailById(id: Long) {
        // -1 marks map items that have no representative attached.
        if (id == -1L) {
            return
        }

        // A failure goes to resolveNetworkError, and a success opens the detail screen.
        viewModel.getRepresentativeById(id) { result ->
            result.exceptionOrNull()?.run(::resolveNetworkError)
            result.onSuccess { openDetail(it) }
        }
    }

    private fun openDetail(item: Representative) {
        // The representative travels under the "data" extra, so Representative must be Parcelable
        // or Serializable for putExtra to accept it.
        val intent = Intent(requireContext(), RepresentativeDetailActivity::class.java)
            .putExtra("data", item)
        startActivity(intent)
    }

    override fun onItemClick(item: Representative) {
        openDetail(item)
    }

    override fun onLowMemory() {
        // MapView needs its lifecycle callbacks forwarded by hand, and low memory is one of them.
        mapView.onLowMemory()
        super.onLowMemory()
    }

    companion object {
        const val TAG = "RepresentativeMapFragment"

        fun newInstance(): RepresentativeMapFragment = RepresentativeMapFragment()
    }
}
