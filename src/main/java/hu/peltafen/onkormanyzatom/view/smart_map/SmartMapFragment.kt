/*
 * Shows city cards both as clustered markers on a Google map and as a list, and swaps between the
 * two with a view switcher. Card data comes from an activity-scoped view model: map cards go to
 * the cluster manager once the map is ready, and list cards go to the adapter and trigger a
 * distance recalculation. On each resume the fragment checks the fine-location permission, then
 * the device location settings, then requests updates and stops after the first fix, which the
 * currentLocation setter turns into list distances. Tapping a card or info window opens a detail
 * screen, and a non-empty result from it reloads the cards; the toolbar extra opens a category
 * filter and shows the icon of the selected category.
 */
package hu.peltafen.onkormanyzatom.view.smart_map

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.clustering.ClusterManager
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.model.CityCard
import hu.peltafen.onkormanyzatom.data.model.CityCardCategory
import hu.peltafen.onkormanyzatom.data.provider.ImageProvider
import hu.peltafen.onkormanyzatom.databinding.FragmentSmartMapBinding
import hu.peltafen.onkormanyzatom.util.getLatLng
import hu.peltafen.onkormanyzatom.util.getViewLifecycleScope
import hu.peltafen.onkormanyzatom.util.hideKeyboard
import hu.peltafen.onkormanyzatom.util.OnItemClickListener
import hu.peltafen.onkormanyzatom.util.getDp16
import hu.peltafen.onkormanyzatom.util.setAfterTextChangedListener
import hu.peltafen.onkormanyzatom.view.base.BaseActivity
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.base.MapViewProvider
import hu.peltafen.onkormanyzatom.view.base.ToolbarExtraProvider
import hu.peltafen.onkormanyzatom.view.base.onToolbarExtraChanged
import hu.peltafen.onkormanyzatom.view.custom.MapInfoWindowAdapter
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.dialog.DialogReaction
import hu.peltafen.onkormanyzatom.view.dialog.showActionDialog
import hu.peltafen.onkormanyzatom.view.smart_map_cluster.SmartMapClusterFragment
import hu.peltafen.onkormanyzatom.view.smart_map_detail.SmartMapDetailContract
import hu.peltafen.onkormanyzatom.view.smart_map_filter.SmartMapFilterFragment

/**
 * The fragment itself serves as the map view provider, the toolbar extra provider, the list click
 * listener and a Boolean activity-result callback.
 */
class SmartMapFragment : BaseFragment<FragmentSmartMapBinding>(), ToolbarExtraProvider,
    MapViewProvider, OnItemClickListener<CityCard>, ActivityResultCallback<Boolean> {
    companion object {
        const val TAG = "SmartMapFragment"
        /**
         * Request code passed to startResolutionForResult and matched again in the legacy
         * onActivityResult.
         */
        private const val LOCATION_REQUEST_CHECK_SETTINGS = 8759

        fun newInstance() = SmartMapFragment()
    }

    /**
     * Assigned only in the getMapAsync callback, so code that may run earlier checks isInitialized
     * before using it.
     */
    lateinit var map: GoogleMap
    lateinit var clusterManager: ClusterManager<CityCard>

    override val mapView: MapView get() = binding.map

    /**
     * Null is ignored, so the last known fix is kept. Distances are recalculated only on the first
     * non-null fix or when shouldRefresh is set. For example, the first fix finds the field null
     * and calculates; a second fix with shouldRefresh false only replaces the value. Every
     * accepted fix still rebinds all adapter rows.
     */
    var currentLocation: Location? = null
        set(value) {
            if (value == null) return

            when {
                shouldRefresh -> viewModel.calcListDistances(value.getLatLng())
                field == null -> viewModel.calcListDistances(value.getLatLng())
            }
            shouldRefresh = false
            field = value
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
    var isTracking = false
    var permissionRequested = false
    /**
     * Set when the user declines the in-place settings resolution, so the next onResume shows the
     * settings dialog instead of checking the permission again.
     */
    private var shouldOpenLocationSettings = false
    /**
     * Forces the next non-null location to recalculate distances; each accepted location clears
     * it.
     */
    var shouldRefresh = false

    private val locationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireContext())
    }

    /**
     * Takes a single fix and then stops updates, so each start of the location service yields at
     * most one location.
     */
    private val locationCallback: LocationCallback by lazy {
        object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                currentLocation = locationResult.lastLocation
                stopLocationUpdates()
            }
        }
    }
    /**
     * Registered while the fragment is being constructed. permissionRequested records that the
     * system dialog has been shown, which lets checkPermission recognise a later denial with no
     * rationale. After a grant, the location service starts only once the view lifecycle is
     * resumed.
     */
    private val locationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            permissionRequested = true
            if (it) getViewLifecycleScope(this@SmartMapFragment).launchWhenResumed { startLocationService() }
        }

    val adapter: CityCardAdapter by lazy { CityCardAdapter(this) }
    val spaceItemDecoration: SpaceItemDecoration by lazy { SpaceItemDecoration() }

    /**
     * Any non-null result from the detail screen goes to updateCon.
     */
    private val detailContract = registerForActivityResult(SmartMapDetailContract()) {
        if (it != null) updateCon(it)
    }

    private val viewModel: SmartMapViewModel by activityViewModels()
    /**
     * 0 means the first switcher child, the map, is showing; 1 means the second child, the list,
     * is showing.
     */
    var viewType = 0

    /**
     * Requests high accuracy, every 10 s and never faster than 5 s, although the callback stops
     * after the first result.
     */
    private val locationRequest: LocationRequest? by lazy {
        LocationRequest.create()?.apply {
            interval = 10_000
            fastestInterval = 5_000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_smart_map

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is shared with the activity, so the category is reset to all each time
        // the fragment is created.
        viewModel.selectedCategory = CityCardCategory.TYPE_ALL
    }

    fun startDetail(item: CityCard) = detailContract.launch(item)

    /**
     * A null or empty result is ignored; any other string reloads the cards.
     */
    fun updateCon(arg: String?) {
        if (arg.isNullOrEmpty()) return
        viewModel.fetchCityCards()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.onMapOpened()
        binding.adapter = adapter
        binding.itemDecoration = spaceItemDecoration

        setupViews()
        observeData()

        // Opens the filter overlay straight away each time the view is created.
        onExtraClick()
    }

    private fun setupViews() = with(binding) {
        // The map arrives asynchronously, so setupMap may run after the observers below have
        // already delivered data.
        binding.map.getMapAsync {
            this@SmartMapFragment.map = it
            setupMap()
        }
        search.setAfterTextChangedListener { viewModel.search(it) }
        viewSwitch.setOnClickListener { switchView() }
    }

    private fun observeData() {
        // With no animator, the full-range change notifications sent after location updates rebind
        // rows without animation.
        binding.cardsRecycler.itemAnimator = null
        binding.search.setText("")

        viewModel.mapCards.observe(viewLifecycleOwner) {
            if (::map.isInitialized) addPois(it)
        }
        viewModel.listCards.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            // Distances are calculated only when a location is known, and the observer returns
            // early if getLatLng yields null.
            currentLocation?.let { viewModel.calcListDistances(it.getLatLng() ?: return@observe) }
        }
        viewModel.getScreenState().observe(viewLifecycleOwner) {
            // A screen state of 0 refreshes the toolbar extra icon.
            if (it == 0) onToolbarExtraChanged()
        }
        if (viewModel.hasFailure) {
            Toast.makeText(requireContext(), R.string.error_no_connection, Toast.LENGTH_LONG).show()
        }
    }

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)
        // The list's bottom margin equals the system bar inset; the switch button gets 16 dp plus
        // that same inset.
        binding.cardsRecycler.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        }
        binding.viewSwitch.updateLayoutParams<ConstraintLayout.LayoutParams> {
            bottomMargin = getDp16() + insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        }
    }

    // Toggles between the two children of the view switcher, pausing the map while it is hidden
    private fun switchView() = with(binding) {
        hideKeyboard(search)
        when (viewType) {
            0 -> {
                viewSwitcher.inAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_left)
                viewSwitcher.outAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_out_right)
                switchIcon.setImageResource(R.drawable.ic_map)
                // Inside with(binding), map resolves to the binding's MapView, not the GoogleMap
                // field.
                map.onPause()
                viewType = 1
                viewSwitcher.showNext()
            }
            1 -> {
                viewSwitcher.inAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_right)
                viewSwitcher.outAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_out_left)
                switchIcon.setImageResource(R.drawable.ic_list)

                viewType = 0
                viewSwitcher.showPrevious()
                map.onResume()
            }
            else -> Unit
        }
    }

    private fun setupMap() {
        setupCluster()
        // A failure to load or apply the style is ignored, and the map keeps its default look.
        runCatching { map.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style)) }

        // Uses the stored camera centre and zoom for this screen; if none is stored, the camera
        // stays where it is.
        ConfigDBHelper.getMapSettings("smart_map")?.let {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(it.center, it.zoomLevel))
        }

        map.uiSettings.isMyLocationButtonEnabled = false

        // The mapCards observer skipped the cards that arrived before the map existed. They are
        // added directly instead.
        if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) &&
            viewModel.mapCards.value.isNullOrEmpty().not()
        ) {
            addPois(viewModel.mapCards.value ?: emptyList())
        }
        // viewType is 0 here on the first call, so the map being ready switches the screen to the
        // list and pauses the map.
        switchView()
    }

    private fun setupCluster() {
        // The custom renderer draws the card markers and clusters for this manager.
        clusterManager = ClusterManager<CityCard>(requireContext(), map).apply {
            renderer = CityCardRenderer(requireContext(), this@SmartMapFragment.map, this)
        }

        // Returning true marks the cluster click as handled once the cluster's items have been
        // shown in their own fragment.
        clusterManager.setOnClusterClickListener {
            this@SmartMapFragment.addFragment(
                SmartMapClusterFragment.newIntance(it.items),
                "SmartMapClusterFragment"
            )
            true
        }
        clusterManager.setOnClusterItemInfoWindowClickListener { startDetail(it) }
        clusterManager.markerCollection.setInfoWindowAdapter(MapInfoWindowAdapter(requireContext()))

        // The cluster manager needs camera-idle events to re-cluster at each zoom, and it must
        // receive marker and info window clicks to route them to its listeners.
        map.setOnCameraIdleListener(clusterManager)
        map.setOnMarkerClickListener(clusterManager)
        map.setOnInfoWindowClickListener(clusterManager)
    }

    private fun addPois(pois: List<CityCard>) {
        hideKeyboard(binding.search)
        // Replaces every item rather than merging, so removed cards disappear from the map.
        clusterManager.clearItems()
        clusterManager.addItems(pois)
        clusterManager.cluster()

        onToolbarExtraChanged()
    }

    override fun onItemClick(item: CityCard) = startDetail(item)

    /**
     * Shows the filter icon for all categories, a fixed icon for favourites, and otherwise the
     * drawable that ImageProvider gives for the selected category.
     */
    override val extraIcon: Drawable? get() {
        return if (viewModel.selectedCategory == CityCardCategory.TYPE_ALL) {
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_filter)
        } else if (viewModel.selectedCategory == CityCardCategory.TYPE_FAVORITE) {
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_city_card_category_favorite)
        } else {
            ImageProvider.getCityCardCategoryDrawable(requireContext(), viewModel.selectedCategory)
        }
    }

    /**
     * The filter is added on top of this fragment instead of replacing it, so the map stays
     * underneath and the back stack entry removes the overlay.
     */
    override fun onExtraClick() {
        hideKeyboard(binding.search)

        parentFragmentManager.beginTransaction().apply {
            setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            add(
                (activity as BaseActivity<*>).fragmentContainerId,
                SmartMapFilterFragment.newInstance(),
                "SmartMapFilterFragment"
            )
            addToBackStack("SmartMapFilterFragment")
            commit()
        }
    }

    override fun onLowMemory() {
        binding.map.onLowMemory()
        super.onLowMemory()
    }

    override fun onDestroyView() {
        viewModel
        super.onDestroyView()
    }

    /**
     * After a declined settings resolution, the dialog is shown once and the flag is cleared.
     * Every other resume rechecks the permission, which starts a new location fetch.
     */
    override fun onResume() {
        super.onResume()
        when {
            shouldOpenLocationSettings -> {
                openLocationSettings()
                shouldOpenLocationSettings = false
            }
            else -> checkPermission()
        }
    }

    override fun onPause() {
        // Updates are removed only while a request is active.
        if (isTracking) stopLocationUpdates()
        super.onPause()
    }

    /**
     * A true result with a known location recalculates distances and rebinds the rows once the
     * view lifecycle is at least created.
     */
    override fun onActivityResult(result: Boolean) {
        if (result == true) {
            currentLocation?.let {
                getViewLifecycleScope(this@SmartMapFragment).launchWhenCreated {
                    viewModel.calcListDistances(it.getLatLng())
                    adapter.notifyItemRangeChanged(0, adapter.itemCount)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A declined resolution sets the flag and an accepted one clears it. onResume then acts on
        // the flag.
        if (requestCode == LOCATION_REQUEST_CHECK_SETTINGS) shouldOpenLocationSettings = resultCode != Activity.RESULT_OK
    }

    private fun checkPermission() {
        when {
            // Order matters. A granted permission starts the service. If a rationale is due, the
            // dialog is shown. With no rationale after an earlier request, the dialog is also
            // shown, because the system prompt may not appear again. Only a first-time request
            // launches the system prompt.
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED -> startLocationService()
            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) -> showLocationPermissionRationaleDialog()
            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION).not() &&
                permissionRequested -> showLocationPermissionRationaleDialog()
            else -> locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    private fun startLocationService() {
        locationRequest?.let {
            val builder = LocationSettingsRequest.Builder().addLocationRequest(it)

            LocationServices.getSettingsClient(requireContext()).checkLocationSettings(builder.build())
                .addOnSuccessListener(requireActivity()) {
                    startLocationUpdates()
                }
                .addOnFailureListener(requireActivity()) { exception ->
                    this@SmartMapFragment.currentLocation = null
                    // Resolvable failures show the system's in-place settings prompt; if launching
                    // it throws, or the failure cannot be resolved, the app's own settings dialog
                    // is shown.
                    if (exception is ResolvableApiException) {
                        runCatching {
                            exception.startResolutionForResult(requireActivity(), LOCATION_REQUEST_CHECK_SETTINGS)
                        }.onFailure { openLocationSettings() }
                    } else {
                        openLocationSettings()
                    }
                }
        }
    }

    private fun startLocationUpdates() {
        locationRequest?.let {
            isTracking = true
            // Callbacks are delivered on the main thread, so the setter can touch the adapter
            // directly.
            locationClient.requestLocationUpdates(it, locationCallback, Looper.getMainLooper())
        }
    }

    private fun stopLocationUpdates() {
        isTracking = false
        locationClient.removeLocationUpdates(locationCallback)
    }

    private fun openLocationSettings() {
        requireContext().showActionDialog(
            message = R.string.problems_location_permission_rationale,
            positive = R.string.problems_location_permission_rationale_positive,
            negative = R.string.problems_location_permission_rationale_negative
        ) {
            when (it) {
                DialogReaction.POSITIVE -> {
                    // runCatching covers devices that have no activity for the location settings
                    // action.
                    runCatching { startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
                }
                DialogReaction.NEGATIVE -> viewModel
                else -> Unit
            }
        }
    }

    private fun showLocationPermissionRationaleDialog() {
        requireContext().showActionDialog(
            message = R.string.problems_location_permission_rationale,
            positive = R.string.problems_location_permission_rationale_positive,
            negative = R.string.problems_location_permission_rationale_negative
        ) {
            when (it) {
                DialogReaction.POSITIVE -> when {
                    // Once the system prompt has been shown, the positive button opens this app's
                    // details page in settings; otherwise it launches the system permission
                    // request.
                    permissionRequested -> runCatching {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:${requireContext().packageName}"))
                        startActivity(Intent(intent))
                    }
                    else -> locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                }
                DialogReaction.NEGATIVE -> viewModel
                else -> Unit
            }
        }
    }
}
