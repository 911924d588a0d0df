/*
 * Collects device, OS, locale and storage facts. Plain properties are read once when the object is
 * built, so uptimeMillis and the locale values stay fixed from then on. fontScale and
 * freeStorageMb are recomputed on each access and resolve Context from Koin each time.
 */
package device

import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.SystemClock
import android.provider.Settings
import android.provider.Settings.SettingNotFoundException
import java.io.File
import java.util.Locale
import java.util.TimeZone
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class DeviceInfo : KoinComponent {
    val model: String = Build.MODEL
    val manufacturer: String = Build.MANUFACTURER
    val brand: String = Build.BRAND
    val fingerprint = Build.FINGERPRINT

    val platform = "Android"
    val sdkVersion = Build.VERSION.SDK_INT.toString()
    val securityPatch = Build.VERSION.SECURITY_PATCH
    val osVersion: String? = System.getProperty("os.version")

    val uptimeMillis = SystemClock.uptimeMillis()

    val timeZoneId: String = TimeZone.getDefault().id

    val language: String = Locale.getDefault().language
    val country: String = Locale.getDefault().country

    val fontScale: Double
        get() {
            try {
                return Settings.System.getFloat(
                    get<Context>().contentResolver,
                    Settings.System.FONT_SCALE
                ).toDouble()

            } catch (notfound: SettingNotFoundException) {
                // A missing font scale setting falls back to a scale of 1.0.
                return 1.0
            }
        }

    val freeStorageMb: Long
        get() {
            val path: File =
                Environment.getDataDirectory()
            val stat = StatFs(path.path)
            // This holds available bytes, not blocks; dividing twice by 1024 floors to whole
            // megabytes, so 5368709120 bytes gives 5120 and anything below 1048576 gives 0.
            val availableBlocks: Long = stat.availableBytes
            return availableBlocks / 1024L / 1024L
        }
}
