package camera

import android.media.CamcorderProfile

/**
 * Looks up camcorder profiles, as CameraX's CamcorderProfileHelper does. That interface is
 * package-private in the library (the shipped app's build widened it), so the merged classes that
 * carry a helper implement this one.
 */
interface ProfileSource {
    fun getCamcorderProfile(cameraId: Int, quality: Int): CamcorderProfile?

    fun hasProfile(cameraId: Int, quality: Int): Boolean
}
