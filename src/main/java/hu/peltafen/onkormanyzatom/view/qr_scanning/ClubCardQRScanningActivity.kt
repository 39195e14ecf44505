/*
 * Scans a QR code with the camera and hands its raw values back to the caller as the activity
 * result. Each onResume calls requestCamera, which does one of four things: starts scanning if
 * camera permission is held, shows a rationale, asks for permission, or, after a refusal, offers
 * the app settings. The permission callback starts scanning once the activity is resumed.
 * scanRunning is set by startScanning and cleared by the ScannerHandler's onScanningStopped
 * callback, so repeated resumes do not start a second scan. A barcode found sets RESULT_OK and
 * finishes, and onDestroy stops the scanner.
 */
package hu.peltafen.onkormanyzatom.view.qr_scanning

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import com.google.mlkit.vision.barcode.Barcode
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.databinding.ActivityClubCardQrScanningBinding
import hu.peltafen.onkormanyzatom.util.ScannerHandler
import hu.peltafen.onkormanyzatom.util.getDp16
import hu.peltafen.onkormanyzatom.util.getSystemTop
import hu.peltafen.onkormanyzatom.view.base.BaseActivity
import hu.peltafen.onkormanyzatom.view.dialog.DialogReaction
import hu.peltafen.onkormanyzatom.view.dialog.showActionDialog
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog

class ClubCardQRScanningActivity : BaseActivity<ActivityClubCardQrScanningBinding>(),
  ScannerHandler.ScanningListener
{
  
  override fun getLayoutResId() = R.layout.activity_club_card_qr_scanning
  
  // Set once a permission request has returned, so a later missing permission without a rationale
  // is read as a lasting denial rather than a first request.
  private var cameraPermissionRequested = false
  
  var scanRunning = false
  
  private val scannerHandler: ScannerHandler by lazy {
    ScannerHandler(this, listener = this)
  }
  
  override fun onWindowInsetChanged(insets: WindowInsetsCompat) {
    super.onWindowInsetChanged(insets)
    
    // The title may be missing from the layout, hence the nullable lookup; its padding pushes it
    // below the status bar.
    findViewById<TextView?>(R.id.title)?.updatePadding(top = insets.getSystemTop())
    
    (binding.back.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
      // The margin is the top inset plus getDp16, and it is assigned back to layoutParams so the
      // button is laid out again.
      it.topMargin = insets.getSystemTop() + getDp16(this)
      binding.back.layoutParams = it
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
  }
  
  override fun onResume() {
    super.onResume()
    requestCamera()
  }
  
  private val cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
    cameraPermissionRequested = true
    // The result can arrive before the activity is resumed; waiting keeps the camera start in the
    // resumed state. A denial is handled by requestCamera from onResume.
    lifecycleScope.launchWhenResumed {
      when {
        isGranted -> startScanning()
        else -> {}
      }
    }
  }
  
  fun requestCamera() {
    // onResume calls this on every resume, so a scan that is already running must not be started
    // twice.
    if (scanRunning) return
    when {
      ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED -> {
        startScanning()
      }
      // This is true only after an earlier refusal that still allows prompting; the dialog's
      // callback asks again.
      ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA) -> {
        this.showMessageDialog(messageRes = R.string.explorer_camera_rationale) {
          cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
      }
      // No rationale after a request has already been made means the system no longer prompts, so
      // the user goes to this app's settings page or leaves the screen.
      cameraPermissionRequested -> {
        this.showActionDialog(
          messageRes = R.string.explorer_camera_rationale,
          positiveRes = R.string.problem_detail_camera_positive,
          negativeRes = R.string.add_problem_exit_exit_action
        ) { reaction ->
          when (reaction) {
            DialogReaction.POSITIVE -> startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
            DialogReaction.NEGATIVE -> onBackPressed()
            else -> {}
          }
        }
      }
      else -> {
        // This is the first request, which the launcher callback answers.
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
      }
    }
  }
  
  fun startScanning() {
    scannerHandler.startScanning(binding.cameraPreview, Barcode.FORMAT_QR_CODE)
    // Set only after the start call, and cleared again only by onScanningStopped.
    scanRunning = true
  }
  
  private fun stopScanning() {
    scannerHandler.stopScanning()
  }
  
  override fun onBarcodeFound(barcodes: List<Barcode>): Boolean {
    // Each barcode's raw text goes, in list order, into an array under SCANNING_RESULT, which
    // ClubCardQRScanningContract reads back.
    setResult(RESULT_OK, Intent().putExtra(SCANNING_RESULT, barcodes.map { it.rawValue }.toTypedArray()))
    finish()
    
    return true
  }
  
  override fun onScanningStopped() {
    scanRunning = false
  }
  
  override fun onDestroy() {
    // Stops the scanner when the activity goes away, even if no code was found.
    stopScanning()
    super.onDestroy()
  }
  
  companion object {
    const val SCANNING_RESULT = "scanning_result"
    
    const val MESSAGE = "extra_message"
    const val TITLE = "extra_title"
  }
}
