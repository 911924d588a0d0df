/*
 * Maps a fixed integer code to one platform object, built from the stored Context each time the
 * function is invoked, so one class can serve as many separate lazy factories. Only codes 0 and 4
 * read the scope argument, casting it to a CameraXConfig or a URL string; every other branch
 * ignores it. Any code not listed, including negatives, falls through to a US-locale Geocoder.
 */
package R

import androidx.camera.core.CameraXConfig as CameraXConfig
import V3.MeasurementManagerWrapper
import V9.AppHelpers
import W3.TopicsManagerWrapper
import android.adservices.measurement.MeasurementManager
import android.adservices.topics.TopicsManager
import android.content.Context
import android.content.Intent
import android.hardware.SensorManager
import android.location.Geocoder
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.UserManager
import android.telephony.TelephonyManager
import com.chartboost.sdk.internal.clickthrough.EmbeddedBrowserActivity
import java.util.Locale

class PlatformFactory(
    private val context: Context,
    private val api: Int
) : (Any?) -> Any? {
    // [api] selects which platform object or service is built from [context].
    override fun invoke(scope: Any?): Any? {
        return when (api) {
            // Returns the shared CameraXHolder object itself after storing values on it, so each
            // call with code 0 overwrites what earlier calls set.
            0 -> CameraXHolder.also {
                // A scope that is not a CameraXConfig throws ClassCastException here.
                CameraXHolder.config = scope as CameraXConfig
                CameraXHolder.appContext = AppHelpers.createAppContext(context)
            }
            1 -> MeasurementManagerWrapper(MeasurementManager.get(context))
            // Codes 2 and 3 build the same wrapper type and differ only in the second constructor
            // argument.
            2 -> TopicsManagerWrapper(TopicsManager.get(context), 0)
            3 -> TopicsManagerWrapper(TopicsManager.get(context), 1)
            4 -> {
                val url = scope as String
                // The URL travels to the activity under the extra key KEY_INTENT_URL; the returned
                // intent is not started here.
                Intent(context, EmbeddedBrowserActivity::class.java).putExtra("KEY_INTENT_URL", url)
            }
            // Codes 5 to 9 and 11 use !!, so a null from the platform throws NullPointerException,
            // while 10, 12 and 13 use as? and return null instead.
            5 -> context.cacheDir!!.absolutePath!!
            6 -> context.getSystemService(Context.USER_SERVICE)!! as UserManager
            7 -> context.getSystemService(Context.SENSOR_SERVICE)!! as SensorManager
            8 -> context.packageManager!!
            9 -> context.contentResolver!!
            10 -> context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            11 -> context.applicationInfo!!.packageName!!
            12 -> context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            13 -> context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            else -> Geocoder(context, Locale.US)
        }
    }
}
