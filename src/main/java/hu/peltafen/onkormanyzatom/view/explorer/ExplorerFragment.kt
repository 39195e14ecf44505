/*
 * Runs a camera QR scanner and turns a read code into an education trail screen. Each resume calls
 * requestCamera, which checks the permission states (granted, rationale, permanently denied, first
 * ask) and starts ScannerHandler while scanRunning guards against a second start. ScannerHandler
 * reports barcodes through onBarcodeFound, which passes the first readable value to onTrailRead.
 * While the view model fetches the trail, showProgress cross-fades the read image into a progress
 * overlay; then ExplorerDetailActivity opens, or after an error the camera is requested again.
 * Hiding the overlay ends by restarting the pulsing alpha animation of the read image.
 */
package hu.peltafen.onkormanyzatom.view.explorer

import android.Manifest
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.mlkit.vision.barcode.Barcode
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.preferences.DashboardPreferences
import hu.peltafen.onkormanyzatom.databinding.FragmentExplorerBinding
import hu.peltafen.onkormanyzatom.util.ScannerHandler
import hu.peltafen.onkormanyzatom.util.viewLifecycleScope
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.dialog.DialogReaction
import hu.peltafen.onkormanyzatom.view.dialog.showActionDialog
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog
import hu.peltafen.onkormanyzatom.view.explorer_detail.ExplorerDetailActivity
import hu.peltafen.onkormanyzatom.view.main.MainActivity
import hu.peltafen.onkormanyzatom.view.smart_map_detail.SmartMapDetailActivity

class ExplorerFragment : BaseFragment<FragmentExplorerBinding>(),
                            ScannerHandler.ScanningListener {

    companion object {
        const val TAG = "ExplorerFragment"

        fun newInstance() = ExplorerFragment()
    }

    private val viewModel by viewModels<ExplorerViewModel>()

    /**
     * Built on first use, which is the first startScanning call; this fragment is passed as both
     * arguments, the second as the ScanningListener whose callbacks are below.
     */
    private val scannerHandler by lazy { ScannerHandler(this, this) }

    private val cameraPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
                cameraPermissionRequested = true
                // Waits until resumed, as the result can arrive before the fragment is back on
                // screen. After a denial, onResume calls requestCamera, which then shows the
                // rationale or the settings dialog.
                viewLifecycleScope.launchWhenResumed {
                    if (granted) startScanning()
                }
            }
    private var cameraPermissionRequested = false

    /**
     * Keeps requestCamera from starting the scanner twice. startScanning sets it; stopScanning
     * clears it, and so does ScannerHandler through onScanningStopped.
     */
    var scanRunning: Boolean = false

    /**
     * Holds the latest pulse animator so onDestroyView can cancel it.
     */
    private var imageAnimator: ValueAnimator? = null

    override fun getLayoutResId(): Int = R.layout.fragment_explorer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Comparing with true treats a null preference the same as false, so the pulse starts here
        // only when the preference is explicitly enabled.
        if (DashboardPreferences.getIsPremiumEnabled(requireContext()) == true) {
            startImageAnimation()
        }
    }


    private fun startImageAnimation() {
        // Pulses the read image between full and half opacity: 1000 ms down to 0.5, then reversed
        // back up, repeating until cancelled, so one full cycle takes 2000 ms.
        val animation = ValueAnimator.ofFloat(1.0f, 0.50f)
        imageAnimator = animation
        animation.duration = 1000
        animation.repeatCount = ValueAnimator.INFINITE
        animation.repeatMode = ValueAnimator.REVERSE
        animation.addUpdateListener {
            binding.readImage.alpha = it.animatedValue as Float
        }
        animation.start()
    }


    override fun onResume() {
        super.onResume()
        // Hides any overlay left over from a fetch; the end of that fade also restarts the pulse.
        showProgress(false)
        requestCamera()
    }

    override fun onPause() {
        binding.readImage.clearAnimation()
        super.onPause()
    }

    private fun requestCamera() {
        if (scanRunning)
            return

        // Branch order matters: shouldShowRequestPermissionRationale is false both before the
        // first request and after a permanent denial, so cameraPermissionRequested tells those two
        // cases apart. It is a plain field, so it resets when the fragment is recreated.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startScanning()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA)) {
            // The user declined once but can still be asked: the explanation is shown first, and
            // the system request is launched from the dialog's callback.
            requireContext().showMessageDialog(message = R.string.explorer_camera_rationale) {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        } else if (cameraPermissionRequested) {
            // Permission was denied permanently: offer the app settings screen instead
            requireContext().showActionDialog(title = R.string.problem_detail_camera_rationale, message = R.string.explorer_camera_rationale, positiveLabel = R.string.explorer_camera_positive) {
                when(it) {
                    DialogReaction.POSITIVE -> {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            // Points the settings screen at this app's own details page.
                            val uri = Uri.fromParts("package", requireContext().packageName, null)
                            data = uri
                        }
                        startActivity(intent)
                    }
                    // Declining leaves the screen through onBackPressed; any other reaction does
                    // nothing.
                    DialogReaction.NEGATIVE -> onBackPressed()
                    else -> {}
                }

            }
        } else {
            // First request in this instance; the launcher callback then records that the user was
            // asked.
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    private fun startScanning() {
        // The flag is raised only after the scanner has been bound to cameraPreview.
        scannerHandler.startScanning(binding.cameraPreview, 256)
        scanRunning = true
    }

    private fun stopScanning() {
        // Clearing the flag lets a later requestCamera start the scanner again.
        scanRunning = false
        scannerHandler.stopScanning()
    }

    override fun onBarcodeFound(barcodes: List<Barcode>): Boolean {
        // Uses the first barcode with a non-null raw value. For example, [null, "abc"] calls
        // onTrailRead("abc") and returns true; an empty list or all-null values return false to
        // ScannerHandler.
        barcodes.firstOrNull { it.rawValue != null }?.rawValue?.let {
            onTrailRead(it)
            return true
        }

        return false
    }

    /**
     * Lets ScannerHandler clear the guard when it stops on its own, so the next requestCamera
     * restarts it.
     */
    override fun onScanningStopped() {
        scanRunning = false
    }

    private fun onCityCardRead(cityCardId: Long) {
        showProgress()
        viewModel.fetchCityCard(cityCardId) { cityCardResult ->
            showProgress(false)
            cityCardResult.exceptionOrNull()?.let { resolveNetworkError(it) }
            if (cityCardResult.isSuccess) {
                cityCardResult.getOrThrow().let {
                    startActivity(Intent(requireContext(), SmartMapDetailActivity::class.java)
                                          .putExtra("city_card", it as Parcelable))
                    (this.parentActivity as? MainActivity)?.clearBackStack()
                }
            }
        }
    }

    private fun onTrailRead(qr: String) {
        showProgress()
        // The overlay is shown before the request and hidden in the callback whatever the outcome.
        viewModel.fetchTrails(qr) { trailResult ->
            showProgress(false)
            trailResult.exceptionOrNull()?.let { resolveNetworkError(it) { requestCamera() } }
            // A failure shows the error and, once it is confirmed, scans again. On success, the
            // detail screen opens and the MainActivity back stack is cleared, if that is the parent.
            if (trailResult.isSuccess) {
                trailResult.getOrThrow().let {
                    // getOrThrow runs only after isSuccess, so it returns the trail; the cast
                    // selects the Parcelable overload of putExtra.
                    startActivity(Intent(requireContext(), ExplorerDetailActivity::class.java)
                                          .putExtra("education_trail", it as Parcelable))
                    (this.parentActivity as? MainActivity)?.clearBackStack()
                }
            }
        }
    }

    // Cross-fades the read image and the progress overlay
    private fun showProgress(show: Boolean = true) {
        binding.progress.clearAnimation()
        binding.readImage.clearAnimation()

        // Runs a 150 ms fade from 0 to 1 when showing and from 1 to 0 when hiding. At the value
        // 0.25, the read image is at alpha 0.75 and the overlay at 0.25, so the two always add up
        // to 1.
        val animator = ValueAnimator.ofFloat(if (show) 0.0f else 1.0f, if (show) 1.0f else 0.0f)
        animator.duration = 150

        if (show) {
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animator: Animator) {}

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationRepeat(animator: Animator) {}

                // Only when showing: the overlay is made visible as the fade begins, so it can
                // fade in.
                override fun onAnimationStart(animator: Animator) {
                    binding.progress.visibility = View.VISIBLE
                }
            })
        }
        animator.addUpdateListener {
           binding.readImage.alpha = 1.0f - (it.animatedValue as Float)
           binding.progress.alpha = it.animatedValue as Float
        }
        if (!show) {
            animator.addListener(object : Animator.AnimatorListener {
                // Only when hiding: at the end the overlay is removed from layout, and the read
                // image pulse starts again with a new animator.
                override fun onAnimationEnd(animator: Animator) {
                    if (!show)
                        startImageAnimation()
                    binding.progress.visibility = View.GONE
                }

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationRepeat(animator: Animator) {}

                override fun onAnimationStart(animator: Animator) {
                }
            })
        }
        animator.start()
    }

    override fun onDestroyView() {
        // Cancels the pulse so its update listener stops writing to the view. stopScanning also
        // clears scanRunning, so scanning starts again on the next resume after the view is
        // recreated.
        imageAnimator?.cancel()
        stopScanning()
        super.onDestroyView()
    }
}
