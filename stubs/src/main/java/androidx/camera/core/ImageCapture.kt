// Stand-in for CameraX's ImageCapture use case (androidx.camera:camera-core), which needs a device
// camera. While bound to a started lifecycle owner, takePicture "captures" a plain placeholder
// picture (a solid-colour JPEG, as no camera is here) into the file the caller names and reports it
// saved; unbound, or when the file can't be written, it reports the error as CameraX does.
package androidx.camera.core

import android.net.Uri
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.Executor
import javax.imageio.ImageIO

class ImageCapture private constructor() : UseCase() {

    companion object {
        const val ERROR_UNKNOWN = 0
        const val ERROR_FILE_IO = 1
        const val ERROR_CAPTURE_FAILED = 2
        const val ERROR_CAMERA_CLOSED = 3
    }

    class OutputFileOptions private constructor(val file: File) {
        class Builder(private val file: File) {
            fun build(): OutputFileOptions = OutputFileOptions(file)
        }
    }

    class OutputFileResults(val savedUri: Uri?)

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)
        fun onError(exception: ImageCaptureException)
    }

    fun takePicture(options: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        if (!isRunning) {
            executor.execute { callback.onError(ImageCaptureException(ERROR_CAMERA_CLOSED, "Not bound to a valid Camera", null)) }
            return
        }
        val error = try {
            val picture = BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB)
            picture.graphics.apply { color = java.awt.Color(0x5A, 0x7D, 0x9A); fillRect(0, 0, 640, 480); dispose() }
            if (!ImageIO.write(picture, "jpg", options.file)) throw java.io.IOException("no JPEG writer")
            null
        } catch (e: Exception) {
            ImageCaptureException(ERROR_FILE_IO, "Failed to write the picture to ${options.file}", e)
        }
        executor.execute {
            if (error != null) callback.onError(error)
            else callback.onImageSaved(OutputFileResults(Uri.fromFile(options.file)))
        }
    }

    class Builder {
        fun build(): ImageCapture = ImageCapture()
    }
}
