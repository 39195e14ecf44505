/*
 * Feeds CameraX frames to an ML Kit barcode scanner and reports the first frame with any barcodes
 * to a ScanningListener. startScanning builds the scanner for the requested formats and starts the
 * camera through CameraXHandler. It also supplies an ImageAnalysis whose analyzer is this object,
 * and analyze turns each frame into an InputImage for onImage. stopScanning clears the analyzer,
 * scanner and preview, and calls onScanningStopped once until startScanning resets the flag. A
 * frame without an image, or one arriving after the scanner is cleared, also stops scanning.
 */
package hu.peltafen.onkormanyzatom.util

import android.content.Context
import android.util.Log
import android.util.Size
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.view.PreviewView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage

class ScannerHandler : ImageAnalysis.Analyzer {

    private val context: Context
    private val lifecycleOwner: LifecycleOwner
    private val listener: ScanningListener

    /**
     * lazy defers construction until context and lifecycleOwner have been set in a constructor
     * body; property initializers run before those bodies.
     */
    private val cameraHandler by lazy {
        CameraXHandler(context, lifecycleOwner)
    }

    private var analysis: ImageAnalysis? = null
    private var scanner: BarcodeScanner? = null
    // are we sure this was called only once?
    private var stopInvoked = false

    constructor(context: Context, lifecycleOwner: LifecycleOwner, listener: ScanningListener) : super() {
        this.context = context
        this.lifecycleOwner = lifecycleOwner
        this.listener = listener
    }

    constructor(activity: AppCompatActivity, listener: ScanningListener) : super() {
        this.context = activity
        this.lifecycleOwner = activity
        this.listener = listener
    }

    constructor(fragment: Fragment, listener: ScanningListener) : super() {
        this.context = fragment.requireContext()
        // Binds the camera to the fragment's view lifecycle, so this constructor needs an attached
        // fragment whose view exists.
        this.lifecycleOwner = fragment.viewLifecycleOwner
        this.listener = listener
    }

    interface ScanningListener {
        /**
         * called on barcode found - seems safe to stop scanning
         *
         * [barcodes] - List of scanned barcodes - not empty
         *
         */
        fun onBarcodeFound(barcodes: List<Barcode>): Boolean

        fun onScanningStopped() {}
    }

    fun startScanning(
        previewView: PreviewView,
        format: Int,
        vararg formats: Int
    ) {
        // Resets the flag so the next stopScanning notifies the listener again.
        stopInvoked = false
        scanner = createScanner(format, *formats)

        // The lambda gets the camera's executor and returns the analysis use case.
        // KEEP_ONLY_LATEST drops frames while the previous ImageProxy is still open.
        cameraHandler.startCamera(previewView) { executor ->
            analysis = ImageAnalysis.Builder()
                .setTargetResolution(Size(1500, 1500))
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
                .also { it.setAnalyzer(executor, this) }
            analysis!!
        }
    }

    private fun createScanner(
        format: Int,
        vararg formats: Int
    ): BarcodeScanner {
        val options = BarcodeScannerOptions
            .Builder()
            .setBarcodeFormats(format, *formats)
            .build()

        return BarcodeScanning.getClient(options)
    }

    /**
     * Can be called repeatedly: fields are nulled and closed only if present, and the listener is
     * notified at most once.
     */
    fun stopScanning() {
        analysis?.clearAnalyzer()
        analysis = null

        scanner?.close()
        scanner = null

        cameraHandler.stopCameraPreview()

        if (!stopInvoked) {
            stopInvoked = true
            listener.onScanningStopped()
        }
    }

    @androidx.camera.core.ExperimentalGetImage
    override fun analyze(imageProxy: ImageProxy) {
        // Reading the image can throw once the frame is no longer accessible; that case is treated
        // like a missing image.
        val img = try {
            imageProxy.image
        } catch (e: Throwable) {
            // the image may no longer be accessible
            null
        }

        // The frame is closed before stopping so CameraX is not left holding it.
        if (img == null) {
            imageProxy.close()
            stopScanning()
            return
        }
        val image = InputImage.fromMediaImage(img, imageProxy.imageInfo.rotationDegrees)
        onImage(imageProxy, image)
    }

    private fun onImage(imageProxy: ImageProxy, image: InputImage) {
        // There is no return here, but stopScanning leaves scanner null, so the safe call below
        // does nothing.
        if (scanner == null) {
            imageProxy.close()
            stopScanning()
        }
        // process runs asynchronously. A non-empty result stops scanning before notifying the
        // listener, so later frames are not handled. The complete listener closes the frame after
        // both success and failure.
        scanner?.process(image)?.addOnSuccessListener { barcodes ->
            if (barcodes != null && barcodes.isNotEmpty()) {
                stopScanning()
                listener.onBarcodeFound(barcodes)
                imageProxy.close()
            }
        }?.addOnFailureListener {
            // A failed frame is only logged, and scanning continues with the next frame.
            Log.d("QR Code", "processing failed")
        }?.addOnCompleteListener { imageProxy.close() }
    }
}
