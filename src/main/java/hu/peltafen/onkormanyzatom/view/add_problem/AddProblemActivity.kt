/*
 * Runs a four-step wizard for reporting a problem: choose a category, write a description, add an
 * image, then confirm the location and address, with an optional full-screen map for marking the
 * spot. Each step is a fragment placed in the fragment container. The next and previous buttons
 * branch on the current fragment and check view-model state before moving on, and
 * onNewFragmentOnTop updates the counter, paddings and buttons for whichever step is showing. A
 * camera fragment sits in a separate container that is animated from zero height to full root
 * height and back, and isCameraOpen makes back close it first. Location settings are checked on
 * every resume and GPS accuracy drives the signal icon until pause; the final submit goes to the
 * view model with nOnReportResponse as its callback.
 */
package hu.peltafen.onkormanyzatom.view.add_problem

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics

import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.ProblemCategory
import hu.peltafen.onkormanyzatom.data.preferences.DashboardPreferences
import hu.peltafen.onkormanyzatom.data.preferences.NotificationPreferences
import hu.peltafen.onkormanyzatom.data.service.RpcException
import hu.peltafen.onkormanyzatom.databinding.ActivityAddProblemBinding
import hu.peltafen.onkormanyzatom.util.EncodingException
import hu.peltafen.onkormanyzatom.util.IntPairEvaluator
import hu.peltafen.onkormanyzatom.util.animateAlphaTo
import hu.peltafen.onkormanyzatom.util.getDp16
import hu.peltafen.onkormanyzatom.util.getLatLng
import hu.peltafen.onkormanyzatom.util.getSystemTop
import hu.peltafen.onkormanyzatom.util.hideKeyboard
import hu.peltafen.onkormanyzatom.util.invoke
import hu.peltafen.onkormanyzatom.util.problemImageDirectory
import hu.peltafen.onkormanyzatom.util.updateCompoundDrawables
import hu.peltafen.onkormanyzatom.view.add_problem_description.AddProblemDescriptionFragment
import hu.peltafen.onkormanyzatom.view.base.BaseActivity
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.base.MapViewFragmentLifecycleCallback
import hu.peltafen.onkormanyzatom.view.choose_problem_category.ChooseProblemCategoryFragment
import hu.peltafen.onkormanyzatom.view.choose_problem_image.ChooseProblemImageFragment
import hu.peltafen.onkormanyzatom.view.dialog.DialogReaction
import hu.peltafen.onkormanyzatom.view.dialog.getProgressDialog
import hu.peltafen.onkormanyzatom.view.dialog.showActionDialog
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog
import hu.peltafen.onkormanyzatom.view.dialog.showPhoneNumberDialog
import hu.peltafen.onkormanyzatom.view.dialog.showThankYouDialog
import hu.peltafen.onkormanyzatom.view.mark_problem.IdentifyProblemLocationFragment
import hu.peltafen.onkormanyzatom.view.mark_problem.MarkProblemLocationFragment
import hu.peltafen.onkormanyzatom.view.statement_detail.PolicyDetailFragment

import retrofit2.HttpException

import java.io.IOException
import java.util.Locale

class AddProblemActivity : BaseActivity<ActivityAddProblemBinding>() {

    // region local values
    private val categories by lazy { intent.getParcelableArrayListExtra<ProblemCategory>(CATEGORIES)!! }
    /**
     * Read lazily from the LOCATION extra with the same non-null requirement; it seeds both the
     * view model and the map-marking fragment.
     */
    private val startLocation by lazy { intent.getParcelableExtra<Location>(LOCATION)!! }
    /**
     * Reads the view model on every access, so it always matches the current image list.
     */
    private val hasImage get() = viewModel.hasImage
    /**
     * Becomes true only when the open animation ends and false only when the close animation ends,
     * so during either animation back press does not treat the camera as open.
     */
    private var isCameraOpen: Boolean = false
    /**
     * Assigned inside the transaction built by addCameraFragment; closeCamera and onResume check
     * isInitialized first, while openCamera and onImageTaken access it directly and expect that
     * assignment to have run.
     */
    internal lateinit var cameraFragment: AddProblemCameraFragment
    /**
     * Kept so the report callback can dismiss the same dialog that reportProblem showed.
     */
    private var progressDialog: Dialog? = null
    /**
     * Holds the last value passed to setNextBtn.
     */
    var isNextEnable: Boolean = true
    //endregion

    // region local helper functions
    fun setNextBtn(isEnable: Boolean) {
        isNextEnable = isEnable
        if (isEnable) {
            binding.next.alpha = 1f
        } else {
            binding.next.alpha = .6f
        }
    }

    /**
     * Replaces the current step with the map fragment centred on the start location;
     * onNewFragmentOnTop then expands it to full height and hides the previous button.
     */
    fun addMarkLocationFragment() {
        replaceFragment(MarkProblemLocationFragment.newInstance(startLocation), "MarkProblemLocationFragment")
    }

    /**
     * Collapses the camera container to zero height and puts a new camera fragment in it, keeping
     * a reference in cameraFragment. If the container has not been laid out yet, the same work
     * waits for its first layout change.
     */
    private fun addCameraFragment() {
        binding.cameraContainer.apply {
            // A laid-out view with no pending layout request can take the new height right away.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                layoutParams = layoutParams.apply { height = 0 }
                supportFragmentManager.beginTransaction()
                    .replace(R.id.camera_container, AddProblemCameraFragment.newInstance()
                        .also { cameraFragment = it })
                    .commit()
            } else {
                // wait for the first layout pass before collapsing the container
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener is removed first so it runs only once, even though the
                        // height change below triggers another layout.
                        v.removeOnLayoutChangeListener(this)
                        binding.cameraContainer.apply {
                            layoutParams = layoutParams.apply { height = 0 }
                            supportFragmentManager.beginTransaction()
                                .replace(
                                    R.id.camera_container,
                                    AddProblemCameraFragment.newInstance()
                                        .also { cameraFragment = it })
                                .commit()
                        }
                    }
                })
            }
        }
    }

    /**
     * Animates the camera container from its current height to h over 300 ms. The first listener
     * shows the navigation buttons and tells the fragment closing has begun; the second clears
     * isCameraOpen, tells the fragment closing has finished and sets the height to zero, whatever
     * h was. Returns at once if no camera fragment was ever added.
     */
    fun closeCamera(h: Int = cameraHeight) {
        if (!::cameraFragment.isInitialized) return
        showSystemUI()
        // Restores the primary status bar colour, which openCamera's hideSystemUI replaced.
        window?.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
        val animator = ValueAnimator.ofInt(binding.cameraContainer.height, h)
        animator.duration = 300
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                binding.next.visibility = View.VISIBLE
                binding.previous.visibility = View.VISIBLE
                cameraFragment.onFragmentCloseStarted()
            }
        })
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                isCameraOpen = false
                cameraFragment.onFragmentCloseEnded()
                // The final height is always zero, so the container ends fully collapsed whatever
                // value the animation reached.
                binding.cameraContainer.run { layoutParams = layoutParams.apply { height = 0 } }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        animator.addUpdateListener {
            binding.cameraContainer.run {
                // Each frame copies the animated int into the layout params; assigning
                // layoutParams again triggers a new layout pass with that height.
                layoutParams = layoutParams.apply { height = it.animatedValue as Int }
            }
        }
        animator.start()
    }

    /**
     * Sets up two observers on the view model: one reveals the navigation bar when a category is
     * first selected, the other shows the marked coordinates.
     */
    private fun observeData() = viewModel.run {
        selectedCategory.observe(this@AddProblemActivity, Observer {
            // Only an exact true takes the 300 ms fade; any other result sets full alpha at once.
            if (DashboardPreferences.getIsPremiumEnabled(this@AddProblemActivity) == true) {
                binding.navigationContainer.animate().alpha(1f).setDuration(300).start()
            } else {
                binding.navigationContainer.alpha = 1f
            }
            // Removing every observer of selectedCategory after the first emission makes the
            // reveal happen once; later category changes do not run this block.
            viewModel.selectedCategory.removeObservers(this@AddProblemActivity)
        })

        markedCoordinates.observe(this@AddProblemActivity, Observer { coordinates ->
            binding.latitude.text = String.format(Locale.ENGLISH, "%.6f", coordinates.latitude)
            binding.longitude.text = String.format(Locale.ENGLISH, "%.6f", coordinates.longitude)
        })
    }

    /**
     * Location accuracy is a radius in metres, and the first matching range wins. For example 25
     * falls in the first range and shows the high icon, 30 shows medium, 50 still shows medium,
     * and 51 or any negative value shows low.
     */
    internal fun setSignalData(accuracy: Float) {
        when {
            accuracy in 0f..25f -> binding.signalStrength.setImageResource(R.drawable.ic_gps_high)
            accuracy in 25f..50f -> binding.signalStrength.setImageResource(R.drawable.ic_gps_medium)
            else -> binding.signalStrength.setImageResource(R.drawable.ic_gps_low)
        }
    }

    /**
     * Without an image, offers to open the camera by simulating a tap on the camera container and
     * stops there. Otherwise it shows a progress dialog, dims the navigation bar and disables both
     * buttons; nOnReportResponse undoes all of this when the result arrives.
     */
    private fun reportProblem() {
        if (!hasImage) {
            showActionDialog(this, null, R.string.add_problem_image_empty, R.string.ok, R.string.cancel) { reaction ->
                if (reaction != DialogReaction.POSITIVE) return@showActionDialog
                binding.cameraContainer.performClick()
            }
            return
        }

        progressDialog = getProgressDialog(this, getString(R.string.add_problem_send_progress))
        progressDialog?.show()
        binding.progress.visibility = View.VISIBLE
        binding.navigationContainer.alpha = .4f
        binding.next.isEnabled = false
        binding.previous.isEnabled = false

        viewModel.run {
            val userPhoneNumber = UserDBHelper.phoneNumber
            // The phone dialog appears only when no phone number is stored and the notification
            // preferences allow it; in every other case the report is sent at once.
            if (userPhoneNumber.isNullOrEmpty() && NotificationPreferences.shouldShowPhoneNumberDialog(this@AddProblemActivity)) {
                showPhoneNumberDialog(this@AddProblemActivity) {
                    // A null answer from the dialog skips addPhoneNumber, but the report below is
                    // still sent.
                    it?.let { addPhoneNumber(it) }
                    // A new Geocoder is passed to the view model, and nOnReportResponse is passed
                    // as a function reference to receive the result.
                    nReportProblem(Geocoder(this@AddProblemActivity), ::nOnReportResponse)
                }
            } else {
                nReportProblem(Geocoder(this@AddProblemActivity), ::nOnReportResponse)
            }
        }
    }

    /**
     * Handles a Boolean result the same way nOnReportResponse handles its result: restores the UI,
     * then shows an error dialog or the thank-you dialog.
     */
    private fun onReportResponse(result: Result<Boolean>) {
        // launchWhenResumed delays the block until the activity is resumed, so dialogs are not
        // shown while it is paused; if the activity is destroyed first, the scope is cancelled and
        // the block never runs.
        lifecycleScope.launchWhenResumed {
            progressDialog?.dismiss()
            binding.progress.visibility = View.GONE
            binding.navigationContainer.alpha = 1f
            binding.next.isEnabled = true
            binding.previous.isEnabled = true

            result.onFailure { throwable ->
                if (throwable !is IOException) FirebaseCrashlytics.getInstance().recordException(throwable)
                when {
                    throwable is EncodingException -> showMessageDialog(
                        this@AddProblemActivity,
                        message = R.string.add_problem_report_error
                    )
                    throwable is IOException || throwable is HttpException -> showMessageDialog(
                        this@AddProblemActivity,
                        message = R.string.error_no_connection
                    )
                    throwable is RpcException -> showMessageDialog(
                        this@AddProblemActivity,
                        message = throwable.message
                    )
                    else -> showMessageDialog(
                        this@AddProblemActivity,
                        message = R.string.add_problem_report_error
                    )
                }
            }

            result.onSuccess {
                setResult(Activity.RESULT_OK)
                showThankYouDialog(this@AddProblemActivity) { finish() }
            }
        }
    }

    /**
     * Callback handed to viewModel.nReportProblem. Whatever the outcome, it first removes the
     * progress dialog and re-enables navigation, then shows either an error or the thank-you
     * dialog.
     */
    internal fun nOnReportResponse(result: Result<Any?>) {
        lifecycleScope.launchWhenResumed {
            progressDialog?.dismiss()
            binding.progress.visibility = View.GONE
            binding.navigationContainer.alpha = 1f
            binding.next.isEnabled = true
            binding.previous.isEnabled = true

            result.onFailure { throwable ->
                if (throwable !is IOException) FirebaseCrashlytics.getInstance().recordException(throwable)
                // The first matching branch wins: encoding failures and unknown errors share the
                // generic report error, IO and HTTP failures show the no-connection message, and
                // RpcException shows its own message text.
                when {
                    throwable is EncodingException -> showMessageDialog(
                        this@AddProblemActivity,
                        message = R.string.add_problem_report_error
                    )
                    throwable is IOException || throwable is HttpException -> showMessageDialog(
                        this@AddProblemActivity,
                        message = R.string.error_no_connection
                    )
                    throwable is RpcException -> showMessageDialog(
                        this@AddProblemActivity,
                        message = throwable.message
                    )
                    else -> showMessageDialog(
                        this@AddProblemActivity,
                        message = R.string.add_problem_report_error
                    )
                }
            }

            result.onSuccess {
                // RESULT_OK is set before the thank-you dialog, and the activity finishes only
                // after that dialog reports back.
                setResult(Activity.RESULT_OK)
                showThankYouDialog(this@AddProblemActivity) { finish() }
            }
        }
    }

    /**
     * Sets the fragment container's absolute x through the keyframes 0, -10, 0, 10, 0, -10, 0
     * pixels over 300 ms, so it wobbles and ends at x = 0.
     */
    private fun shakeFragment() {
        val animator = ValueAnimator.ofFloat(0f, -10f, 0f, 10f, 0f, -10f, 0f).apply {
            duration = 300
        }

        animator.addUpdateListener {
            binding.fragmentContainer.x = it.animatedValue as Float
        }

        animator.start()
    }

    /**
     * Adds the captured file to the view model when there is one; if imageFile is null nothing is
     * added, but the camera still closes and the next button shows whether any image exists.
     */
    fun onImageTaken() {
        cameraFragment.imageFile?.run(viewModel::addImage)

        // UI changes are posted with runOnUiThread, so this method can be called from a thread
        // other than the main one.
        runOnUiThread {
            setNextBtn(viewModel.hasImage)
            closeCamera()
        }
    }

    /**
     * Built once with high-accuracy priority and shared by the settings check and the update
     * request.
     */
    private val locationRequest: LocationRequest? by lazy {
        LocationRequest.create().apply { priority = LocationRequest.PRIORITY_HIGH_ACCURACY }
    }

    /**
     * Lazy, so requestLocationUpdates and removeLocationUpdates in onPause receive the same
     * callback instance; removal depends on that identity.
     */
    private val locationCallback by lazy {
        object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                // A result with no last location leaves the signal icon as it is.
                result.lastLocation?.let { setSignalData(it.accuracy) }
            }
        }
    }

    /**
     * Checks that the device's location settings satisfy the request. On success, updates start. A
     * resolvable failure opens the system resolution dialog, whose answer arrives in
     * onActivityResult with LOCATION_REQUEST_CHECK_SETTINGS. Any other failure, or a failure to
     * start the resolution, falls back to the app's own settings prompt.
     */
    private fun startLocationService() {
        locationRequest?.run {
            val builder = LocationSettingsRequest.Builder().addLocationRequest(this)
            val client = LocationServices.getSettingsClient(this@AddProblemActivity)
            val task = client.checkLocationSettings(builder.build())

            // Registering with the activity removes these listeners automatically when the
            // activity stops.
            task.addOnSuccessListener(this@AddProblemActivity) {
                startLocationUpdates()
            }

            task.addOnFailureListener(this@AddProblemActivity) { e ->
                if (e is ResolvableApiException) {
                    runCatching {
                        e.startResolutionForResult(this@AddProblemActivity, LOCATION_REQUEST_CHECK_SETTINGS)
                    }.onFailure {
                        openLocationSettings()
                    }
                } else {
                    openLocationSettings()
                }
            }
        }
    }

    /**
     * Set in onActivityResult when the user turns down the settings resolution, and used up in the
     * next onResume, which runs after onActivityResult.
     */
    var shouldOpenLocationSettings: Boolean = false

    private fun startLocationUpdates() {
        locationRequest?.run {
            // Updates arrive on the main looper, so the callback can update views directly;
            // onPause removes them.
            locationClient.requestLocationUpdates(
                this,
                locationCallback,
                Looper.getMainLooper()
            )
        }
    }

    /**
     * A positive answer opens the system location settings, and runCatching swallows the failure
     * if no activity handles that intent. A negative answer finishes without setting a result; any
     * other reaction leaves the wizard open.
     */
    private fun openLocationSettings() {
        showActionDialog(
            this,
            null,
            R.string.app_problem_location_permission_rationale,
            R.string.app_problem_location_permission_rationale_positive,
            R.string.app_problem_location_permission_rationale_negative
        ) {
            when (it) {
                DialogReaction.POSITIVE -> runCatching {
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
                DialogReaction.NEGATIVE -> {
                    finish()
                }
                else -> {
                }
            }
        }
    }

    //endregion

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            LOCATION_REQUEST_CHECK_SETTINGS -> {
                // Any result other than RESULT_OK, including a cancel, marks that the settings
                // prompt should appear on the next resume.
                shouldOpenLocationSettings = resultCode != Activity.RESULT_OK
            }
        }
    }

    /**
     * A pending prompt stops the camera, shows the settings dialog and clears the flag, so the
     * next resume, such as coming back from the Settings screen, runs the settings check again.
     */
    override fun onResume() {
        super.onResume()
        if (shouldOpenLocationSettings) {
            if (::cameraFragment.isInitialized) cameraFragment.stopCamera()
            openLocationSettings()
            shouldOpenLocationSettings = false
        } else {
            startLocationService()
        }
    }

    override fun onPause() {
        // Updates are removed before super.onPause so the signal callback does not keep running
        // while the activity is in the background.
        locationClient.removeLocationUpdates(locationCallback)
        super.onPause()
    }

    /**
     * Gets the fragment now on top and updates the navigation for it. The map step keeps the 4/4
     * counter but goes full height and hides previous; the identify step makes back, previous and
     * next visible again because the map and policy steps hide some of them; the policy step hides
     * back and next.
     */
    override fun onNewFragmentOnTop(fragment: BaseFragment<*>) {
        when (fragment) {
            is ChooseProblemCategoryFragment -> {
                binding.counter.text = "1/4"
                binding.previous.animateAlphaTo(.0f, false)
                binding.next.setText(R.string.add_problem_next)
                binding.next.updateCompoundDrawables(right = R.drawable.ic_arrow_right)
            }
            is AddProblemDescriptionFragment -> {
                binding.counter.text = "2/4"
                setFragmentToFull(false)
                setNextBtn(true)
                binding.previous.animateAlphaTo(1.0f, false)
                binding.next.setText(R.string.add_problem_next)
                binding.next.updateCompoundDrawables(right = R.drawable.ic_arrow_right)
            }
            is ChooseProblemImageFragment -> {
                binding.counter.text = "3/4"
                setFragmentToFull(false)
                // On the image step, the next button is dimmed until the view model holds at least
                // one image.
                setNextBtn(hasImage)
                binding.next.setText(R.string.add_problem_next)
                binding.next.updateCompoundDrawables(right = R.drawable.ic_arrow_right)
            }
            is IdentifyProblemLocationFragment -> {
                binding.counter.text = "4/4"
                setFragmentToFull(false)
                // On the final step, next stays dimmed until the EULA is accepted.
                setNextBtn(viewModel.isEulaAccepted)
                binding.next.setText(R.string.add_problem_report_problem)
                binding.next.updateCompoundDrawables(right = R.drawable.ic_check)
                binding.back.visibility = View.VISIBLE
                binding.previous.visibility = View.VISIBLE
                binding.next.visibility = View.VISIBLE
            }
            is MarkProblemLocationFragment -> {
                binding.counter.text = "4/4"
                setFragmentToFull(true)
                setNextBtn(true)
                binding.next.setText(R.string.add_problem_next)
                binding.next.updateCompoundDrawables(right = R.drawable.ic_arrow_right)
                binding.previous.visibility = View.GONE
            }
            is PolicyDetailFragment -> {
                binding.back.visibility = View.GONE
                binding.next.visibility = View.GONE
            }
        }
    }

    /**
     * Animates the top padding to zero and the bottom padding either to zero or to the navigation
     * bar's height plus its vertical margins, for example 56 + 16 + 40 = 112 px, so content is not
     * hidden behind the bar. Both paddings move together as one Pair through IntPairEvaluator.
     */
    fun setFragmentToFull(toFull: Boolean) {
        val paddingBottom: Int = if (toFull) 0 else binding.navigationContainer.run { height + ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) }
        val animator = ValueAnimator.ofObject(
            IntPairEvaluator(),
            binding.fragmentContainer.paddingTop to 0,
            binding.fragmentContainer.paddingBottom to paddingBottom
        )
        animator.duration = 300
        animator.addUpdateListener {
            @Suppress("UNCHECKED_CAST")
            (it.animatedValue as Pair<Int, Int>).also {
                binding.fragmentContainer.setPadding(
                    binding.fragmentContainer.paddingLeft,
                    it.first,
                    binding.fragmentContainer.paddingRight,
                    it.second
                )
            }
        }
        animator.start()
    }

    /**
     * When full, the top padding becomes the system top inset (0 if insets are unknown); otherwise
     * it becomes the location bar's height, and the bottom padding follows the same rule as
     * setFragmentToFull. With the premium preference the change is animated over 300 ms; otherwise
     * it is applied at once.
     */
    private fun setFragmentDimensionsToFull(toFull: Boolean) {
        // Clears any view animation still attached to the navigation bar before the paddings
        // change.
        binding.navigationContainer.clearAnimation()
        val paddingTop = if (toFull) insets?.getSystemTop() ?: 0 else binding.locationContainer.height
        val paddingBottom = if (toFull) 0 else binding.navigationContainer.run { height + ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) }
        if (DashboardPreferences.getIsPremiumEnabled(this) == true) {
            val animator = ValueAnimator.ofObject(
                IntPairEvaluator(),
                binding.fragmentContainer.paddingTop to paddingTop,
                binding.fragmentContainer.paddingBottom to paddingBottom
            )
            animator.duration = 300
            animator.addUpdateListener {
                @Suppress("UNCHECKED_CAST")
                (it.animatedValue as Pair<Int, Int>).also {
                    binding.fragmentContainer.setPadding(
                        binding.fragmentContainer.paddingLeft,
                        it.first,
                        binding.fragmentContainer.paddingRight,
                        it.second
                    )
                }
            }
            animator.start()
        } else {
            binding.fragmentContainer.setPadding(
                binding.fragmentContainer.paddingLeft,
                paddingTop,
                binding.fragmentContainer.paddingRight,
                paddingBottom
            )
        }
    }

    /**
     * An open camera only closes. Any step after the first is popped normally. On the first step,
     * a confirm dialog appears, and its negative button exits with RESULT_CANCELED.
     */
    override fun onBackPressed() {
        if (isCameraOpen) {
            closeCamera()
            return
        }
        if (currentFragment !is ChooseProblemCategoryFragment) {
            if (currentFragment is IdentifyProblemLocationFragment) {
                // refresh the navigation bar for the fragment revealed after the pop
                Handler().postDelayed({ onNewFragmentOnTop(currentFragment as BaseFragment<*>) }, 100)
            }
            super.onBackPressed()
        } else {
            showActionDialog(
                this,
                R.string.add_problem_exit_title,
                R.string.add_problem_exit_warning,
                R.string.add_problem_exit_continue_action,
                R.string.add_problem_exit_exit_action
            ) {
                if (it == DialogReaction.NEGATIVE) {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_add_problem

    override val fragmentContainerId: Int get() = R.id.fragment_container

    /**
     * Places the back button one 16 dp step below the top system bar inset and lifts the
     * navigation bar 16 dp above the bottom inset. It also stores in the view model the space the
     * bar takes up, for example 48 inset + 42 dp16 = 90 margin, plus a 150 px height and another
     * 42, giving 282 px.
     */
    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        with(binding.back) {
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top + getDp16()
            }
        }
        with(binding.navigationContainer) {
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = getDp16()
                bottomMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom + getDp16()
                // height is the bar's current measured height, so before the first layout this sum
                // uses zero.
                viewModel.bottomMargin =
                    bottomMargin + height + getDp16()
            }
        }
    }

    /**
     * setupViews sets up the buttons and schedules the first step, observeData creates the view
     * model through its first access, and then the hidden camera fragment is added.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViews()

        observeData()

        addCameraFragment()

        // The city starts as the app_name string, so the empty-city check on the last step passes
        // until the city is cleared.
        viewModel.city.set(getString(R.string.app_name))
    }

    private val locationClient by lazy { LocationServices.getFusedLocationProviderClient(this) }

    private fun setupViews() {

        binding.back.setOnClickListener {
            this@AddProblemActivity.hideKeyboard()
            showActionDialog(
                this@AddProblemActivity,
                R.string.add_problem_exit_title,
                R.string.add_problem_exit_warning,
                R.string.add_problem_exit_continue_action,
                R.string.add_problem_exit_exit_action
            ) {
                if (it == DialogReaction.NEGATIVE) {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }
        }

        binding.previous.updateCompoundDrawables(left = R.drawable.ic_arrow_left)

        // Each listed step goes back through onBackPressed; on the category step, where previous
        // is faded out, a tap does nothing.
        binding.previous.setOnClickListener {
            this@AddProblemActivity.hideKeyboard()
            when (currentFragment) {
                is AddProblemDescriptionFragment -> onBackPressed()
                is ChooseProblemImageFragment -> onBackPressed()
                is MarkProblemLocationFragment-> onBackPressed()
                is IdentifyProblemLocationFragment-> onBackPressed()
            }
        }

        // Validates the current step before moving forward. A missing category, description or
        // address part shows a toast and shakes the container; a missing image or unaccepted
        // policy shows a message dialog instead.
        binding.next.setOnClickListener {
            this@AddProblemActivity.hideKeyboard()
            when (currentFragment) {
                is ChooseProblemCategoryFragment -> {
                    if (viewModel.selectedCategory.value == null) {
                        Toast.makeText(
                            this,
                            R.string.add_problem_choose_category,
                            Toast.LENGTH_SHORT
                        ).show()
                        shakeFragment()
                    } else {
                        replaceFragment(AddProblemDescriptionFragment.newInstance(), "AddProblemDescriptionFragment")
                    }
                }
                is AddProblemDescriptionFragment -> {
                    // invoke() reads the description's current value; null and empty both block
                    // the step.
                    if (viewModel.description.invoke().isNullOrEmpty()) {
                        Toast.makeText(
                            this,
                            R.string.add_problem_description_empty,
                            Toast.LENGTH_SHORT
                        ).show()
                        shakeFragment()
                    } else {
                        replaceFragment(ChooseProblemImageFragment.newInstance(), "ChooseProblemImageFragment")
                    }
                }
                is ChooseProblemImageFragment -> {
                    if (!viewModel.hasImage) {
                        showMessageDialog(
                            this@AddProblemActivity,
                            message = R.string.problem_report_image_needed
                        )
                    } else {
                        replaceFragment(IdentifyProblemLocationFragment.newInstance(), "IdentifyProblemLocationFragment")
                    }
                }
                is IdentifyProblemLocationFragment -> {
                    // Checks run in a fixed order (policy, city, zip code, street), and only the
                    // first missing item is reported before any submit attempt.
                    if (!viewModel.isEulaAccepted) {
                        showMessageDialog(
                            this@AddProblemActivity,
                            message = R.string.problem_report_policy_not_accepted
                        )
                        return@setOnClickListener
                    }
                    if (viewModel.city.invoke().isNullOrEmpty()) {
                        Toast.makeText(
                            this,
                            R.string.add_problem_city_empty,
                            Toast.LENGTH_SHORT
                        ).show()
                        shakeFragment()
                    } else {
                        if (viewModel.zipCode.invoke().isNullOrEmpty()) {
                            Toast.makeText(
                                this,
                                R.string.add_problem_postcode_empty,
                                Toast.LENGTH_SHORT
                            ).show()
                            shakeFragment()
                        } else {
                            if (viewModel.street.invoke().isNullOrEmpty()) {
                                Toast.makeText(
                                    this,
                                    R.string.add_problem_street_empty,
                                    Toast.LENGTH_SHORT
                                ).show()
                                shakeFragment()
                            } else {
                                reportProblem()
                            }
                        }
                    }
                }
                is MarkProblemLocationFragment -> {
                    // On the map step, next works like back and returns to the identify step.
                    onBackPressed()
                }
            }
        }

        // false registers the callback only for fragments of this manager directly, not for their
        // child fragments.
        this@AddProblemActivity.supportFragmentManager.registerFragmentLifecycleCallbacks(
            MapViewFragmentLifecycleCallback,
            false
        )

        // The fragment container's bottom padding is set to the navigation bar's full height
        // including margins, and its left padding is forced to zero, before the category step is
        // added. When the bar has not been measured yet, this waits for its first layout change.
        if (ViewCompat.isLaidOut(binding.navigationContainer) && !binding.navigationContainer.isLayoutRequested) {
            with(binding.navigationContainer) {
                val height = height + ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                binding.fragmentContainer.setPadding(
                    0,
                    binding.fragmentContainer.paddingTop,
                    binding.fragmentContainer.paddingRight,
                    height
                )
            }
            replaceFragment(ChooseProblemCategoryFragment.newInstance(), "ChooseProblemCategoryFragment", false)
        } else {
            // the navigation bar height is only known after layout
            binding.navigationContainer.addOnLayoutChangeListener(object :
                View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first so later layouts of the bar do not add the category fragment
                    // again.
                    v.removeOnLayoutChangeListener(this)
                    with(binding.navigationContainer) {
                        val height = v.height + ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                        binding.fragmentContainer.setPadding(
                            0,
                            binding.fragmentContainer.paddingTop,
                            binding.fragmentContainer.paddingRight,
                            height
                        )
                    }
                    replaceFragment(ChooseProblemCategoryFragment.newInstance(), "ChooseProblemCategoryFragment", false)
                }
            })
        }
    }

    /**
     * The factory receives the intent's categories and the start location as a LatLng; the first
     * access is what reads both intent extras.
     */
    val viewModel by viewModels<AddProblemViewModel> {
        AddProblemViewModel.Factory(categories, startLocation.getLatLng())
    }

    /**
     * Default target height closeCamera uses when it is called with no argument.
     */
    private var cameraHeight: Int = -1

    /**
     * Hides the system UI and animates the camera container from its current height to the root
     * view's height over 300 ms. The fragment is told at start, and only at the end are the
     * navigation buttons hidden and isCameraOpen set, so a back press during the animation does
     * not close the camera.
     */
    fun openCamera() {
        hideSystemUI()
        val animator = ValueAnimator.ofInt(binding.cameraContainer.height, binding.root.height)
        animator.duration = 300
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                cameraFragment.onFragmentOpenStarted()
            }

        })
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.next.visibility = View.GONE
                binding.previous.visibility = View.GONE
                isCameraOpen = true
                cameraFragment.onFragmentOpenEnded()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        animator.addUpdateListener {
            binding.cameraContainer.run {
                layoutParams = layoutParams.apply { height = it.animatedValue as Int }
            }
        }
        animator.start()
    }

    override fun onDestroy() {
        // Removes every captured problem image when the activity is destroyed for good, not when it
        // is recreated for a configuration change.
        if (!isChangingConfigurations) problemImageDirectory().deleteRecursively()
        super.onDestroy()
    }

    companion object {
        /**
         * Request code that links the resolution started in startLocationService to its result in
         * onActivityResult.
         */
        private const val LOCATION_REQUEST_CHECK_SETTINGS = 8759
        /**
         * Intent extra keys that the launching code must fill in; both are read with non-null
         * assertions.
         */
        const val CATEGORIES = "problem_categories"
        const val LOCATION = "problem_location"
    }
}
