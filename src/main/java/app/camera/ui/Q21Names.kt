package app.camera.ui

/**
 * Koin's resolution context under the name the Kotlin callers use (the instance registry's
 * lookups). Java callers that meant other classes under this name change their import instead.
 */
typealias ResolveContext = org.koin.core.instance.ResolutionContext

/** CameraManagerCompat.getCameraCharacteristicsCompat(cameraId), under its obfuscated name. */
fun w.n_2.b(cameraId: String): androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat =
    getCameraCharacteristicsCompat(cameraId)

/** CameraCharacteristicsCompat.get(key), under its obfuscated name. */
@Suppress("UNCHECKED_CAST")
fun <T> androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat.a(
    key: android.hardware.camera2.CameraCharacteristics.Key<T>,
): T = get(key) as T
