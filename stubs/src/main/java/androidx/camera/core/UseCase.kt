// Stand-in for CameraX's UseCase (androidx.camera:camera-core), which needs a device camera.
// A use case is bound to the back camera by ProcessCameraProvider for a lifecycle owner; it runs
// while that owner is started, as CameraX's do.
package androidx.camera.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

abstract class UseCase {
    internal var owner: LifecycleOwner? = null

    /** Bound to the camera and its lifecycle owner started: the camera is open for this use case. */
    internal val isRunning: Boolean
        get() = owner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true
}
