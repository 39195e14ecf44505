// Stand-in for CameraX's ImageInfo (androidx.camera:camera-core), which needs a device camera.
package androidx.camera.core

interface ImageInfo {
    val rotationDegrees: Int
    val timestamp: Long
}
