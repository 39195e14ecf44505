/*
 * Shows a swipe-refreshable list of problems around the device, switchable between the user's own
 * problems and solved ones, and starts the report flow for new problems. On each resume the
 * fragment checks location permission and location settings, then requests fused location updates
 * until onPause. Each fix passes through the currentLocation setter, which loads the list on the
 * first fix or when shouldRefresh is set, and hands the location to the activity-scoped
 * ProblemsViewModel. The spinner, empty text and adapter follow the view model's problems
 * LiveData. Results from the add and detail screens reload the list when they report success.
 */
package hu.peltafen.onkormanyzatom.view.problems

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.model.Problem
import hu.peltafen.onkormanyzatom.data.preferences.NotificationPreferences
import hu.peltafen.onkormanyzatom.databinding.FragmentProblemsBinding
import hu.peltafen.onkormanyzatom.util.dp16
import hu.peltafen.onkormanyzatom.util.latLng
import hu.peltafen.onkormanyzatom.util.systemBottom
import hu.peltafen.onkormanyzatom.util.viewLifecycleScope
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.custom.SpaceItemDecoration
import hu.peltafen.onkormanyzatom.view.dialog.DialogReaction
import hu.peltafen.onkormanyzatom.view.dialog.NearbyProblemsDialog
import hu.peltafen.onkormanyzatom.view.dialog.showActionDialog
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog
import hu.peltafen.onkormanyzatom.view.dialog.showNearbyProblemsDialog
import hu.peltafen.onkormanyzatom.view.dialog.showReportOnlyLocalDialog

class ProblemsFragment : BaseFragment<FragmentProblemsBinding>(), NearbyProblemsDialog.NearbyProblemsListener,
    ActivityResultCallback<Boolean> {

    /**
     * Scoped to the activity, so the switch mode and loaded data outlive this fragment; onDestroy
     * resets the mode for that reason.
     */
    private val viewModel by activityViewModels<ProblemsViewModel>()

    val adapter by lazy { ProblemsAdapter(this) }

    /**
     * Lazy because requireContext() only works once the fragment is attached.
     */
    private val locationClient by lazy { LocationServices.getFusedLocationProviderClient(requireContext()) }

    private lateinit var itemDecoration: SpaceItemDecoration

    /**
     * When true, the next non-null fix reloads the list even though a location is already known;
     * the setter clears it after that fix.
     */
    var shouldRefresh = false

    /**
     * Set when the system location-settings prompt did not end with RESULT_OK; the next onResume
     * then shows the app's own settings dialog instead of checking permission again.
     */
    private var shouldOpenLocationSettings = false

    /**
     * Updates arrive on the main looper (see startLocationUpdates), so the setter below may touch
     * views directly.
     */
    private val locationCallback by lazy {
        object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                currentLocation = locationResult.lastLocation
            }
        }
    }

    // The first location fix triggers the initial load and opens a pending detail, if any.
    var currentLocation: Location? = null
        set(value) {
            // A null value is ignored, so the stored location is never cleared through this
            // setter.
            value ?: return
            if (shouldRefresh) {
                binding.swipeRefresh.isRefreshing = true
                viewModel.fetchProblems(value.latLng)
            } else if (currentLocation == null) {
                binding.swipeRefresh.isRefreshing = true
                viewModel.fetchProblems(value.latLng)
                // The add button fades in here only if categories already arrived; otherwise the
                // categories observer does it, so it appears when the second of the two is ready.
                if (!viewModel.problemCategories.value.isNullOrEmpty()) {
                    binding.add.animate().alpha(1F).setDuration(200L).start()
                }
                if (arguments?.containsKey(DETAIL_ID) == true) {
                    openDetail(requireArguments().getLong(DETAIL_ID))
                    // Removing the key makes the pending detail open once, even if the fragment is
                    // recreated from the same arguments.
                    arguments?.remove(DETAIL_ID)
                }
            }
            shouldRefresh = false
            field = value
            // Reads the property after field is assigned, so the view model receives the new fix.
            viewModel.setCurrentLocation(currentLocation)
        }

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)

        // The decoration is built only once, so its bottom space keeps the value from the first
        // layout. Example: button height 150, bottom margin 90 and dp16 = 40 give 150 + 90 + 80 =
        // 320 px of space after the last item.
        binding.add.doOnLayout {
            val bottom = it.height + (it.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin + dp16 * 2
            if (!::itemDecoration.isInitialized) {
                itemDecoration = SpaceItemDecoration(lastSpace = bottom)
            }
            binding.itemDecoration = itemDecoration
        }

        // Lifts the add button above the system bottom inset plus dp16, and the list by the inset
        // alone, so neither sits under the navigation bar.
        binding.add.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = insets.systemBottom + dp16
        }

        binding.swipeRefresh.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = insets.systemBottom
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_problems

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.adapter = adapter

        setupViews()
        observeData()
    }

    private fun setupViews() {
        binding.recyclerView.setHasFixedSize(true)

        // With no location yet, nothing is fetched on a pull to refresh.
        binding.swipeRefresh.setOnRefreshListener {
            currentLocation?.let { location ->
                viewModel.fetchProblems(location.latLng)
            }
        }

        // Tapping a label sets the switch, whose listener below does the work; setting the state
        // it already has fires no change.
        binding.myProblemsContainer.setOnClickListener { binding.typeSwitch.isChecked = false }
        binding.solvedProblemsContainer.setOnClickListener { binding.typeSwitch.isChecked = true }

        // Checked means solved problems, unchecked means the user's own problems.
        binding.typeSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) viewModel.requireSolvedProblems() else viewModel.requireMyProblems()
            refreshTextFonts(isChecked)
        }

        binding.add.setOnClickListener {
            // Both category data and a location are needed to build the add request, so until then
            // the tap only shows a wait toast.
            if (viewModel.problemCategories.value.isNullOrEmpty() || currentLocation == null) {
                Toast.makeText(
                    requireContext(), R.string.problems_wait_to_load,
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                startAddProblem()
            }
        }
    }

    private fun observeData() {
        // Removes itself after the first non-empty list, so later category updates do not fade the
        // button again.
        viewModel.problemCategories.observe(viewLifecycleOwner) { categories ->
            if (categories.isNullOrEmpty()) return@observe

            viewModel.problemCategories.removeObservers(viewLifecycleOwner)

            if (currentLocation != null) {
                binding.add.animate().alpha(1F).setDuration(200L).start()
            }
        }
        viewModel.problems.observe(viewLifecycleOwner) { problems ->
            binding.swipeRefresh.isRefreshing = false
            // The empty text depends on the switch, so it is set each time before visibility is
            // decided.
            if (binding.typeSwitch.isChecked) {
                binding.emptyText.text = getString(R.string.problems_empty)
            } else {
                binding.emptyText.text = getString(R.string.problems_own_empty)
            }

            binding.emptyText.isVisible = problems.isNullOrEmpty()
            binding.emptyContainer.isVisible = problems.isNullOrEmpty()

            // Taken before submitList, which swaps the list asynchronously; after a size change
            // the decorations are invalidated so the last-item space moves to the new last row.
            val sizeChanged = adapter.currentList.size != problems.size

            adapter.submitList(problems) {
                binding.recyclerView.smoothScrollToPosition(0)
                if (sizeChanged)
                    binding.recyclerView.invalidateItemDecorations()
            }

            // The list is still shown on failure; the toast only reports it.
            if (viewModel.hasFailure) {
                Toast.makeText(requireContext(), R.string.error_no_connection, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Becomes true after the first permission dialog returns; checkPermission uses it to tell
     * never asked apart from denied with the system dialog no longer shown.
     */
    var permissionRequested = false

    private val locationSettingsLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        shouldOpenLocationSettings = result.resultCode != Activity.RESULT_OK
    }

    private val locationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        permissionRequested = true
        if (isGranted) {
            // Defers the start until the view lifecycle is resumed, so the settings check and
            // dialogs do not run while the permission UI is still in front.
            viewLifecycleScope.launchWhenResumed {
                startLocationService()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Showing the dialog and clearing the flag means a declined settings prompt leads to the
        // dialog once per resume.
        if (shouldOpenLocationSettings) {
            openLocationSettings()
            shouldOpenLocationSettings = false
        } else {
            checkPermission()
        }
    }

    override fun onPause() {
        // Updates run only between onResume and onPause.
        locationClient.removeLocationUpdates(locationCallback)
        super.onPause()
    }

    /**
     * Shows the spinner while the single problem loads; a failure goes to resolveNetworkError, a
     * success opens it the same way as a list tap.
     */
    fun openDetail(problemId: Long) {
        binding.swipeRefresh.isRefreshing = true
        viewModel.fetchProblem(problemId) { result ->
            binding.swipeRefresh.isRefreshing = false
            result.exceptionOrNull()?.let { resolveNetworkError(it) }
            if (result.isSuccess) {
                onItemClick(result.getOrThrow())
            }
        }
    }

    private fun refreshTextFonts(isChecked: Boolean) {
        val medium = ResourcesCompat.getFont(requireContext(), R.font.raleway_medium)
        val bold = ResourcesCompat.getFont(requireContext(), R.font.raleway_bold)
        // The selected side is bold and the other medium: checked makes solvedProblems bold.
        binding.myProblems.typeface = if (isChecked) medium else bold
        binding.solvedProblems.typeface = if (isChecked) bold else medium
    }

    override fun onItemClick(item: Problem) {
        // The result comes back to onActivityResult(Boolean), shared with the add contract.
        connectProblemContract.launch(bundleOf("problem" to item))
    }

    /**
     * Checks run in order: a known location, then the local-only area rule, then nearby unsolved
     * problems, then the one-time tutorial dialog, and only then the add screen.
     */
    private fun startAddProblem() {
        if (currentLocation == null) {
            requireContext().showMessageDialog(message = R.string.problems_location_not_found)
            return
        }
        if (ConfigDBHelper.problemReport!!.localReportOnly) {
            val location = currentLocation!!
            // Outside the area with local-only reporting on, the dialog has an empty action and
            // the flow stops.
            if (!viewModel.isInside(location)) {
                requireContext().showReportOnlyLocalDialog(location.latitude, location.longitude) {}
                return
            }
        }
        ConfigDBHelper.problemReport?.let { problemReport ->
            if (problemReport.unsolvedProblemsVisible) {
                val nearbyProblems = viewModel.getNearbyProblems(currentLocation!!)
                // With no nearby problems the add flow goes on; otherwise the nearby list is shown
                // first so an existing report can be joined.
                if (nearbyProblems.isNullOrEmpty()) {
                    // The tutorial dialog appears only while the preference allows it; its action
                    // clears the preference and then opens the add screen, so it shows once per
                    // confirmed use.
                    if (NotificationPreferences.shouldShowProblemsTutorial(requireContext()) && ConfigDBHelper.problemReport!!.localReportOnly) {
                        currentLocation?.let {
                            requireContext().showReportOnlyLocalDialog(it.latitude, it.longitude) {
                                NotificationPreferences.setShouldShowProblemsTutorial(requireContext(), false)
                                addProblem()
                            }
                        }
                        return
                    }
                    addProblem()
                } else {
                    replaceFragment(NearbyProblemsFragment.newInstance(), "NearbyProblemsFragment")
                }
            } else {
                if (NotificationPreferences.shouldShowProblemsTutorial(requireContext()) && ConfigDBHelper.problemReport!!.localReportOnly) {
                    currentLocation?.let {
                        requireContext().showReportOnlyLocalDialog(it.latitude, it.longitude) {
                            NotificationPreferences.setShouldShowProblemsTutorial(requireContext(), false)
                            addProblem()
                        }
                    }
                    return
                }
                addProblem()
            }
        }
    }

    private fun showNearbyProblems(nearbyProblems: List<Problem>) {
        requireContext().showNearbyProblemsDialog(nearbyProblems, this)
    }

    /**
     * Called from the nearby problems listener; it opens the add screen directly without repeating
     * the checks in startAddProblem.
     */
    override fun onNewProblemClicked() {
        addProblem()
    }

    private fun addProblem() {
        // Categories are copied into an ArrayList so the bundle can hold them, and the current
        // Location goes in as a Parcelable.
        addProblemContract.launch(bundleOf("problem_categories" to ArrayList(viewModel.problemCategories.value!!), "problem_location" to currentLocation!!))
    }

    private val addProblemContract = registerForActivityResult(AddProblemContract(), this)

    private val connectProblemContract = registerForActivityResult(ConnectProblemContract(), this)

    /**
     * A true result from either the add or the detail screen reloads the list at the last known
     * location; with no location nothing happens.
     */
    override fun onActivityResult(result: Boolean) {
        if (result == true) {
            currentLocation?.let {
                // The block waits until the view lifecycle is at least created, since it touches
                // the binding.
                viewLifecycleScope.launchWhenCreated {
                    binding.swipeRefresh.isRefreshing = true
                    viewModel.fetchProblems(it.latLng)
                }
            }
        }
    }

    private fun checkPermission() {
        // Branches are tried in order: granted starts location, a rationale shows the dialog, and
        // no rationale after an earlier request means the system dialog will not show again, which
        // also leads to the dialog; otherwise the permission is requested.
        when {
            ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED -> startLocationService()
            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) -> showLocationPermissionRationaleDialog()
            !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) && permissionRequested -> showLocationPermissionRationaleDialog()
            else -> locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    private val locationRequest by lazy {
        LocationRequest.create()?.apply {
            // Updates every 10 s, no faster than every 5 s, at high accuracy.
            interval = 10000L
            fastestInterval = 5000L
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    companion object {
        /**
         * Matched only in the deprecated onActivityResult below.
         */
        private const val LOCATION_REQUEST_CHECK_SETTINGS = 8759
        /**
         * Argument key read and then removed by the currentLocation setter on the first fix.
         */
        private const val DETAIL_ID = "detail_id"

        fun newInstance() = ProblemsFragment()

        /**
         * Opens the given problem's detail once the first location fix arrives.
         */
        fun newInstance(problemsId: Long): ProblemsFragment {
            val fragment = ProblemsFragment()
            fragment.arguments = bundleOf(DETAIL_ID to problemsId)
            return fragment
        }

        const val TAG = "ProblemsFragment"
    }

    @SuppressLint("MissingPermission")
    internal fun startLocationService() {
        locationRequest?.let { locationRequest ->
            val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
            // Updates start only after the device's location settings pass this check; both
            // listeners are bound to the activity.
            LocationServices.getSettingsClient(requireContext()).checkLocationSettings(builder.build())
                .addOnSuccessListener(requireActivity()) { startLocationUpdates() }.addOnFailureListener(requireActivity()) { exception: Exception ->
                    currentLocation = null
                    // A resolvable failure shows the system prompt, whose result returns to
                    // locationSettingsLauncher. If that prompt cannot start, the app's own
                    // settings dialog is shown.
                    if (exception is ResolvableApiException) {
                        runCatching {
                            locationSettingsLauncher.launch(IntentSenderRequest.Builder(exception.resolution).build())
                        }.onFailure {
                            openLocationSettings()
                        }
                    } else {
                        openLocationSettings()
                    }
                }
        }
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // The main looper makes callbacks run on the UI thread.
        locationRequest?.let { locationRequest ->
            locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
        }
    }

    private fun openLocationSettings() {
        requireContext().showActionDialog(
            titleRes = null,
            messageRes = R.string.problems_location_permission_rationale,
            positiveRes = R.string.problems_location_permission_rationale_positive,
            negativeRes = R.string.problems_location_permission_rationale_negative,
            listener = {
                when (it) {
                    // If the system location settings screen cannot open, the fragment calls
                    // onBackPressed, as it does when the user declines.
                    DialogReaction.POSITIVE -> runCatching {
                        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }.onFailure {
                        onBackPressed()
                    }
                    DialogReaction.NEGATIVE -> onBackPressed()
                    else -> Unit
                }
            })
    }

    private fun showLocationPermissionRationaleDialog() {
        requireContext().showActionDialog(
            titleRes = null,
            messageRes = R.string.problems_location_permission_rationale,
            positiveRes = R.string.problems_location_permission_rationale_positive,
            negativeRes = R.string.problems_location_permission_rationale_negative,
            listener = {
                when (it) {
                    DialogReaction.POSITIVE -> {
                        // After a previous request the system dialog may no longer appear, so the
                        // positive answer opens the app's details page instead of asking again.
                        if (permissionRequested) {
                            runCatching {
                                startActivity(Intent(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${requireContext().packageName}"))))
                            }.onFailure {
                                onBackPressed()
                            }
                        } else {
                            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                        }
                    }
                    DialogReaction.NEGATIVE -> onBackPressed()
                    else -> Unit
                }
            })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            LOCATION_REQUEST_CHECK_SETTINGS -> {
                shouldOpenLocationSettings = resultCode != Activity.RESULT_OK
            }
        }
    }

    override fun onDestroy() {
        // The view model is activity-scoped, so the next fragment starts in my-problems mode.
        viewModel.requireMyProblems()
        super.onDestroy()
    }
}
