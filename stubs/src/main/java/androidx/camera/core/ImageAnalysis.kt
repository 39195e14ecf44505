// Stand-in for CameraX's ImageAnalysis use case (androidx.camera:camera-core), which needs a device
// camera. While bound to a started lifecycle owner, it hands each frame of the back camera to its
// analyzer on the analyzer's executor. There is no camera here: a frame is made when the run holds a
// code up to the camera (ProcessCameraProvider.pointAt, the start's `scan <text>`); the frame's
// picture is a YUV_420_888 image whose luminance plane carries the code's content as UTF-8 bytes,
// which is what the ML Kit stand-in reads back.
package androidx.camera.core

import android.graphics.ImageFormat
import android.media.Image
import android.util.Size
import java.nio.ByteBuffer
import java.util.concurrent.Executor

class ImageAnalysis private constructor(
    private val resolution: Size,
    private val backpressureStrategy: Int
) : UseCase() {

    companion object {
        const val STRATEGY_KEEP_ONLY_LATEST = 0
        const val STRATEGY_BLOCK_PRODUCER = 1
    }

    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    private var executor: Executor? = null
    private var analyzer: Analyzer? = null
    private var inAnalysis: Frame? = null
    private val waiting = ArrayDeque<ByteArray>()

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        this.executor = executor
        this.analyzer = analyzer
    }

    fun clearAnalyzer() {
        executor = null
        analyzer = null
        waiting.clear()
    }

    /** Whether a frame would reach an analyzer now. */
    internal val isAnalyzing: Boolean get() = isRunning && analyzer != null

    /**
     * A frame of the camera's picture for the analyzer. Only one frame is analysed at a time: with
     * KEEP_ONLY_LATEST a newer frame replaces the one waiting, with BLOCK_PRODUCER they queue.
     */
    internal fun deliver(content: ByteArray) {
        if (!isAnalyzing) return
        if (inAnalysis != null) {
            if (backpressureStrategy == STRATEGY_KEEP_ONLY_LATEST) waiting.clear()
            waiting.addLast(content)
            return
        }
        val frame = Frame(content)
        inAnalysis = frame
        val target = analyzer!!
        executor!!.execute { target.analyze(frame) }
    }

    private fun frameClosed(frame: Frame) {
        if (inAnalysis !== frame) return
        inAnalysis = null
        waiting.removeFirstOrNull()?.let { deliver(it) }
    }

    private inner class Frame(content: ByteArray) : ImageProxy {
        private var picture: FrameImage? = FrameImage(content, resolution.width, resolution.height)
        override val width = resolution.width
        override val height = resolution.height
        override val imageInfo: ImageInfo = object : ImageInfo {
            override val rotationDegrees = 0
            override val timestamp = System.nanoTime()
        }
        override val image: Image? get() = picture

        override fun close() {
            if (picture == null) return
            picture?.close()
            picture = null
            frameClosed(this)
        }
    }

    /** The frame's picture: a YUV_420_888 image whose luminance plane holds [content]. */
    private class FrameImage(content: ByteArray, private val w: Int, private val h: Int) : Image() {
        private val stamp = System.nanoTime()
        private var planes: Array<Plane>? = arrayOf(FramePlane(content))
        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getWidth() = w
        override fun getHeight() = h
        override fun getTimestamp() = stamp
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun getPlanes(): Array<Plane> = planes ?: throw IllegalStateException("Image is already closed")
        override fun close() { planes = null }
    }

    private class FramePlane(private val content: ByteArray) : Image.Plane() {
        override fun getRowStride() = content.size
        override fun getPixelStride() = 1
        override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(content).asReadOnlyBuffer()
    }

    class Builder {
        private var resolution = Size(640, 480)
        private var strategy = STRATEGY_KEEP_ONLY_LATEST

        fun setTargetResolution(resolution: Size): Builder = apply { this.resolution = resolution }

        fun setBackpressureStrategy(strategy: Int): Builder = apply { this.strategy = strategy }

        fun build(): ImageAnalysis = ImageAnalysis(resolution, strategy)
    }
}
