package hu.peltafen.onkormanyzatom.util

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.Executor

/**
 * Binds the back camera's preview, plus one use case the caller builds (such as an image
 * analysis), to the lifecycle owner.
 */
class CameraXHandler(private val context: Context, private val lifecycleOwner: LifecycleOwner) {

    private var cameraProvider: ProcessCameraProvider? = null

    // Binding and unbinding must run on the main thread, and the use case's callbacks run here too,
    // so they may stop the camera directly.
    private val mainExecutor: Executor get() = ContextCompat.getMainExecutor(context)

    /**
     * [useCase] gets the executor for its callbacks once the camera provider is ready.
     */
    fun startCamera(previewView: PreviewView, useCase: (Executor) -> UseCase) {
        val providerFuture = ProcessCameraProvider.getInstance(context)
        providerFuture.addListener({
            val provider = runCatching { providerFuture.get() }.getOrNull() ?: return@addListener
            cameraProvider = provider
            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(previewView.surfaceProvider)
            }
            provider.unbindAll()
            provider.bindToLifecycle(
                lifecycleOwner,
                CameraSelector.DEFAULT_BACK_CAMERA,
                preview,
                useCase(mainExecutor)
            )
        }, mainExecutor)
    }

    fun stopCameraPreview() {
        cameraProvider?.unbindAll()
    }
}
