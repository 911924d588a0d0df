package app.capture

/**
 * A camera handle as its disposers see it (app.camera.ReleaseSuspendLambda releases it,
 * app.camera.CleanupAction 11 drops its listener).
 */
abstract class CameraHandle {
    @JvmField
    var listener: Any? = null

    abstract fun release()
}
