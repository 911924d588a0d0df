/*
 * Reads two device identifiers through a Context resolved from Koin: the advertising id, fetched
 * on the IO dispatcher, and the Android secure setting id; it also holds one DeviceInfo snapshot.
 */
package device

import android.content.Context
import android.provider.Settings
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class DeviceIdProvider : KoinComponent {

    val deviceInfo = DeviceInfo()

    suspend fun getAdvertisingId(): String? = withContext(Dispatchers.IO) {
        var advertisingId: String? = null
        try {
            val info: AdvertisingIdClient.Info = AdvertisingIdClient.getAdvertisingIdInfo(get<Context>())
            // The result is null when ad tracking is limited, when the id is null, or when it
            // contains "0000"; an exception from the lookup also leaves it null.
            advertisingId = if (!info.isLimitAdTrackingEnabled) info.id?.takeIf { !it.contains("0000") } else null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return@withContext advertisingId
    }

    fun getAndroidId(): String? {
        return Settings.Secure.getString(
            get<Context>().contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }
}
