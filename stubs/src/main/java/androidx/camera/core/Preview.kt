// Stand-in for CameraX's Preview use case (androidx.camera:camera-core), which needs a device camera.
// It keeps the surface provider (a PreviewView) that would show the back camera's picture.
package androidx.camera.core

class Preview private constructor() : UseCase() {

    /** Where the camera's picture goes; a PreviewView hands one out. */
    interface SurfaceProvider

    var surfaceProvider: SurfaceProvider? = null
        private set

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
    }

    class Builder {
        fun build(): Preview = Preview()
    }
}
