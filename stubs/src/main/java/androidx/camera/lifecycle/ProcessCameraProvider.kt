// Stand-in for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle), which needs a
// device camera. It binds use cases to the one back camera for a lifecycle owner (they run while the
// owner is started and are unbound when it is destroyed) and unbinds them. getInstance answers with
// a future whose listeners run on the given executor (CameraX's is Guava's ListenableFuture; only
// addListener and get are called).
// No camera is here: pointAt(text) holds a code with that text up to the camera, and each running
// image analysis gets one frame of it (the start's `scan <text>`).
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.UseCase
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

class ProcessCameraProvider private constructor() {

    companion object {
        private val instance = ProcessCameraProvider()

        @JvmStatic
        fun getInstance(context: Context): ProviderFuture = ProviderFuture(instance)

        /**
         * Holds a code with [text] up to the back camera: each bound, running image analysis with an
         * analyzer gets a frame showing it. Returns how many did.
         */
        @JvmStatic
        fun pointAt(text: String): Int {
            val content = text.toByteArray(Charsets.UTF_8)
            val analyses = instance.bound.filterIsInstance<ImageAnalysis>().filter { it.isAnalyzing }
            analyses.forEach { it.deliver(content) }
            return analyses.size
        }
    }

    class ProviderFuture internal constructor(private val provider: ProcessCameraProvider) : Future<ProcessCameraProvider> {
        fun addListener(listener: Runnable, executor: Executor) = executor.execute(listener)
        override fun cancel(mayInterruptIfRunning: Boolean) = false
        override fun isCancelled() = false
        override fun isDone() = true
        override fun get() = provider
        override fun get(timeout: Long, unit: TimeUnit) = provider
    }

    private val bound = ArrayList<UseCase>()

    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: UseCase) {
        require(cameraSelector.lensFacing == CameraSelector.LENS_FACING_BACK) { "No available camera can be found" }
        for (useCase in useCases) {
            check(useCase.owner == null || useCase.owner === lifecycleOwner) { "Use case already bound to a different lifecycle." }
            useCase.owner = lifecycleOwner
            if (useCase !in bound) bound.add(useCase)
        }
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                bound.filter { it.owner === owner }.forEach { unbind(it) }
                owner.lifecycle.removeObserver(this)
            }
        })
    }

    fun unbind(vararg useCases: UseCase) {
        for (useCase in useCases) {
            useCase.owner = null
            bound.remove(useCase)
        }
    }

    fun unbindAll() = unbind(*bound.toTypedArray())
}
