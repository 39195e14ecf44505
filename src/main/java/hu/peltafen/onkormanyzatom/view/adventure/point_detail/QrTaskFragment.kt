/*
 * Shows one QR task and asks for the camera permission on each resume. Once the permission is
 * granted, it scans for QR codes through ScannerHandler, which calls back into onBarcodeFound and
 * onScanningStopped. A scan matches when any decoded value contains the task's resource, ignoring
 * case. On a match the task is marked completed and the binding refreshed, and the hosting
 * AdventureDetailActivity is told the outcome either way. The scanRunning flag is set in
 * startScanning and cleared by onScanningStopped; it keeps requestCamera from starting a second
 * scan and decides whether onDestroy stops the scanner.
 */
package hu.peltafen.onkormanyzatom.view.adventure.point_detail

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.google.mlkit.vision.barcode.Barcode
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.adventure.Task
import hu.peltafen.onkormanyzatom.databinding.FragmentAdventureQrTaskBinding
import hu.peltafen.onkormanyzatom.util.ScannerHandler
import hu.peltafen.onkormanyzatom.view.adventure.adventure_detail.AdventureDetailActivity
import hu.peltafen.onkormanyzatom.view.base.BaseFragment
import hu.peltafen.onkormanyzatom.view.dialog.DialogReaction
import hu.peltafen.onkormanyzatom.view.dialog.showActionDialog
import hu.peltafen.onkormanyzatom.view.dialog.showMessageDialog

class QrTaskFragment : BaseFragment<FragmentAdventureQrTaskBinding>(), ScannerHandler.ScanningListener {

    /**
     * Set by the permission callback whatever the answer, so a later request with no rationale is
     * treated as a lasting denial.
     */
    private var cameraPermissionRequested: Boolean = false
    var scanRunning: Boolean = false
    /**
     * Read from the TASK argument on first use; throws if the arguments lack it.
     */
    val task: Task by lazy {
        requireArguments().getParcelable<Task>(TASK)!!
    }

    companion object {
        const val TAG = "QrTaskFragment"

        const val ADVENTURE_ID = "adventure_id"
        const val ADVENTURE_POINT_ID = "adventure_point_id"
        const val TASK = "task"

        fun newInstance() = QrTaskFragment()

        fun newInstance(adventureId: Long, pointId: Long) =
            QrTaskFragment().apply {
                val args = bundleOf(ADVENTURE_ID to adventureId, ADVENTURE_POINT_ID to pointId)
                arguments = args
            }

        fun newInstance(task: Task) =
            QrTaskFragment().apply {
                val args = bundleOf(TASK to task)
                arguments = args
            }
    }

    private val scannerHandler: ScannerHandler by lazy {
        ScannerHandler(this, this)
    }

    internal fun requestCamera() {
        if (scanRunning) {
            return
        }
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startScanning()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.CAMERA
            )
        ) {
            // The user declined before but can still be asked, so the reason is shown first and
            // the request follows when the dialog is dismissed.
            showMessageDialog(
                requireContext(),
                null,
                R.string.explorer_camera_rationale
            ) {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        } else if (cameraPermissionRequested) {
            // After a request has been made and no rationale is offered, the system will not show
            // the prompt again. The only ways forward are the app's settings page or leaving the
            // screen.
            showActionDialog(
                requireContext(),
                null,
                R.string.explorer_camera_rationale,
                R.string.problem_detail_camera_positive,
                R.string.add_problem_exit_exit_action
            ) {
                when (it) {
                    DialogReaction.POSITIVE -> startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", requireActivity().packageName, null)
                        )
                    )
                    DialogReaction.NEGATIVE -> onBackPressed()
                    else -> Unit
                }
            }
        } else {
            // First request made by this fragment instance.
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        // Marks that a system prompt was answered, which sends the next requestCamera call to the
        // settings branch if the permission is still missing.
        cameraPermissionRequested = true
        // The result can arrive before the fragment is resumed. Deferring keeps scanning out of a
        // paused fragment; after a denial, onResume calls requestCamera.
        lifecycleScope.launchWhenResumed {
            if (it) {
                startScanning()
            }
        }
    }

    internal fun startScanning() {
        scannerHandler.startScanning(binding.cameraPreview, Barcode.FORMAT_QR_CODE)
        scanRunning = true
        // For a task already completed, the preview is started and then stopped right away, so no
        // further codes are scanned for it.
        if (task.completed) {
            stopScanning()
        }
    }

    private fun stopScanning() =
        scannerHandler.stopScanning()

    private fun onQRResult(barcodes: Array<String>) {
        if (barcodes.any {
                // Case-insensitive substring match: a resource of abc matches a scanned value
                // XYZ-ABC-1. Throws if the task has no resource.
                it.contains(task.resource!!, true)
            }) {
            task.notifyCompleted()
            binding.task = task
            binding.completed = true
            (activity as AdventureDetailActivity).onQRResult(true)
        } else {
            (activity as AdventureDetailActivity).onQRResult(false)
        }
    }

    override fun getLayoutResId() = R.layout.fragment_adventure_qr_task

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.task = task
        binding.completed = task.completed
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the settings page retries the permission. The
        // scanRunning check stops a second scan from starting while one is active.
        requestCamera()
    }

    override fun onDestroy() {
        // the camera is shared: a finished scan has already stopped it, and stopping it again
        // would stop the scan of the fragment that replaces this one
        if (scanRunning) stopScanning()
        super.onDestroy()
    }

    override fun onBarcodeFound(barcodes: List<Barcode>): Boolean {
        // A barcode with no raw value becomes an empty string, which matches only an empty
        // resource.
        onQRResult(barcodes.map { it.rawValue ?: "" }.toTypedArray())
        return true
    }

    override fun onScanningStopped() {
        scanRunning = false
    }
}
