/*
 * Scans QR codes with the camera and returns their raw values to the caller as an activity result.
 * On create, optional title and message extras fill or hide the header views, and a pulsing alpha
 * animation starts on the read image. Each resume calls requestCamera, which starts
 * ScannerHandler, shows a rationale or settings dialog, or launches the permission request.
 * scanRunning blocks a second start and is cleared when the handler reports that it stopped. The
 * first barcode callback sets RESULT_OK with a string array and finishes, and onDestroy cancels
 * the animation and stops the handler.
 */
package hu.peltafen.onkormanyzatom.view.qr_scanning

import android.Manifest
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.google.mlkit.vision.barcode.Barcode
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.databinding.ActivityQrScanningBinding
import hu.peltafen.onkormanyzatom.util.ScannerHandler
import hu.peltafen.onkormanyzatom.util.getDp16
import hu.peltafen.onkormanyzatom.util.getSystemTop
import hu.peltafen.onkormanyzatom.util.remove
import hu.peltafen.onkormanyzatom.view.base.BaseActivity
import hu.peltafen.onkormanyzatom.view.dialog.DialogReaction
import hu.peltafen.onkormanyzatom.view.dialog.showActionDialog
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog

class QRScanningActivity : BaseActivity<ActivityQrScanningBinding>(), ScannerHandler.ScanningListener {

    companion object {
        /**
         * TITLE and MESSAGE are read as string extras from the launching intent, and
         * SCANNING_RESULT keys the returned array.
         */
        const val TITLE = "extra_title"
        const val MESSAGE = "extra_message"
        const val SCANNING_RESULT = "scanning_result"
    }

    @LayoutRes
    override fun getLayoutResId(): Int = R.layout.activity_qr_scanning

    private val scannerHandler: ScannerHandler by lazy {
        ScannerHandler(this, this)
    }

    /**
     * Set once any permission result arrives, so a denial with no rationale is told apart from a
     * first request that has not been made yet.
     */
    private var cameraPermissionRequested = false
    /**
     * True from startScanning until onScanningStopped, so repeated resumes do not start the
     * scanner again.
     */
    var scanRunning = false
    private var imageAnimator: ValueAnimator? = null

    override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
        super.onWindowInsetChanged(insets)

        // Moves the header below the status bar: the top padding is the system top inset plus the
        // getDp16 value, and the other sides keep their padding.
        findViewById<View>(R.id.title_container)?.let { container ->
            val top = getSystemTop(insets) + getDp16(this)
            container.setPadding(container.paddingLeft, top, container.paddingRight, container.paddingBottom)
        }

        binding.back.let { back ->
            val params = back.layoutParams as? ViewGroup.MarginLayoutParams
            // Only margin layout params can hold a top margin, so other param types leave the back
            // button where it is.
            if (params != null) {
                params.topMargin = getSystemTop(insets) + getDp16(this)
                back.layoutParams = params
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViews()
    }

    private fun setupViews() {
        binding.back.setOnClickListener {
            finish()
        }

        intent?.let {
            // With neither extra the whole header container is removed. With only one extra, the
            // view for the missing one and the spacer between title and message are removed.
            if (it.hasExtra(TITLE) || it.hasExtra(MESSAGE)) {
                if (it.hasExtra(TITLE)) {
                    binding.title.text = intent.getStringExtra(TITLE)
                } else {
                    binding.title.remove()
                    binding.titleMessageSpace.remove()
                }
                if (it.hasExtra(MESSAGE)) {
                    binding.message.text = intent.getStringExtra(MESSAGE)
                } else {
                    binding.message.remove()
                    binding.titleMessageSpace.remove()
                }
            } else {
                binding.titleContainer.remove()
            }
        }

        startImageAnimation()
    }

    override fun onResume() {
        super.onResume()

        requestCamera()
    }

    private fun startImageAnimation() {
        // Fades alpha from 1 to 0.5 and back, one second each way, repeating until onDestroy
        // cancels it.
        imageAnimator = ValueAnimator.ofFloat(1F, 0.5F).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            addUpdateListener {
                binding.readImage.alpha = it.animatedValue as Float
            }
            start()
        }
    }

    internal fun requestCamera() {
        if (scanRunning) return
        // The checks run in order: a granted permission starts scanning; otherwise a rationale
        // dialog appears; otherwise, after an earlier request, a dialog offers the app's settings;
        // otherwise a first request is launched.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) startScanning()
        else if (ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.CAMERA
            )
        )
            showMessageDialog(this, message = R.string.explorer_camera_rationale) {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        else if (cameraPermissionRequested)
            showActionDialog(
                this,
                R.string.problem_detail_camera_rationale,
                R.string.explorer_camera_rationale,
                R.string.explorer_camera_positive
            ) {
                // Positive opens this app's system details page, negative leaves the screen, and
                // any other reaction does nothing.
                when (it) {
                    DialogReaction.POSITIVE -> {
                        val intent =
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", packageName, null)
                            )
                        startActivity(intent)
                    }
                    DialogReaction.NEGATIVE -> onBackPressed()
                    else -> {
                    }
                }
            }
        else
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    internal fun startScanning() {
        scannerHandler.startScanning(
            binding.cameraPreview,
            Barcode.FORMAT_QR_CODE
        )
        scanRunning = true
    }

    private fun stopScanning() {
        scannerHandler.stopScanning()
    }

    override fun onBarcodeFound(barcodes: List<Barcode>): Boolean {
        // Each found barcode's raw value goes into the result array in list order, then the
        // activity finishes.
        setResult(
            Activity.RESULT_OK, Intent().putExtra(SCANNING_RESULT, barcodes.map { it.rawValue }
                .toTypedArray())
        )
        finish()
        return true
    }

    override fun onScanningStopped() {
        scanRunning = false
    }

    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            cameraPermissionRequested = true
            // The permission result arrives before the activity is resumed again, so starting the
            // camera waits until it is. After a denial, onResume shows the follow-up dialog.
            lifecycleScope.launchWhenResumed {
                if (it) startScanning()
            }
        }

    override fun onDestroy() {
        // The animator repeats without end, so it is cancelled here along with the scanner.
        imageAnimator?.cancel()
        stopScanning()

        super.onDestroy()
    }
}
