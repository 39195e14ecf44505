// Stand-in for CameraX's CameraSelector (androidx.camera:camera-core), which needs a device camera.
// Only the back camera is called for; it is this stand-in's one camera.
package androidx.camera.core

class CameraSelector private constructor(val lensFacing: Int) {
    companion object {
        const val LENS_FACING_FRONT = 0
        const val LENS_FACING_BACK = 1

        @JvmField
        val DEFAULT_BACK_CAMERA = CameraSelector(LENS_FACING_BACK)
    }
}
