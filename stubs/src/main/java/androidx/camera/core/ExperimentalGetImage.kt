// Stand-in for CameraX's ExperimentalGetImage marker (androidx.camera:camera-core): it marks code
// that reads ImageProxy.image.
package androidx.camera.core

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
annotation class ExperimentalGetImage
