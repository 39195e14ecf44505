// Stand-in for ML Kit's InputImage (com.google.mlkit:vision-common), the picture a detector reads.
// Made from a camera frame (android.media.Image, YUV_420_888 or JPEG), it keeps the frame's first
// plane; the camera stand-in's frames carry the content of the code in view there.
package com.google.mlkit.vision.common

import android.graphics.ImageFormat
import android.media.Image

class InputImage private constructor(
    val width: Int,
    val height: Int,
    val rotationDegrees: Int,
    val format: Int,
    internal val luminance: ByteArray
) {
    companion object {
        @JvmStatic
        fun fromMediaImage(image: Image, rotationDegrees: Int): InputImage {
            require(image.format == ImageFormat.YUV_420_888 || image.format == ImageFormat.JPEG) {
                "Only JPEG and YUV_420_888 are supported now"
            }
            require(rotationDegrees % 90 == 0) { "Invalid rotation. Only 0, 90, 180, 270 are supported currently." }
            val buffer = image.planes[0].buffer.duplicate()
            val bytes = ByteArray(buffer.remaining()).also { buffer.get(it) }
            return InputImage(image.width, image.height, rotationDegrees, image.format, bytes)
        }
    }
}
