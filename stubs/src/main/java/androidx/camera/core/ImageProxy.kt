// Stand-in for CameraX's ImageProxy (androidx.camera:camera-core), which needs a device camera:
// one camera frame handed to an analyzer, which closes it when done.
package androidx.camera.core

import android.media.Image

interface ImageProxy : AutoCloseable {
    val width: Int
    val height: Int
    val imageInfo: ImageInfo

    /** The frame's picture; null once the frame is closed. */
    @get:ExperimentalGetImage
    val image: Image?

    override fun close()
}
