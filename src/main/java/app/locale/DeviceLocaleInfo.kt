package app.locale

import java.util.Locale
import java.util.TimeZone

/**
 * Default LocaleInfo implementation that reads from the device.
 *
 * - Language: uses the JVM default Locale language.
 * - Timezone: uses the JVM default TimeZone ID.
 */
internal class DeviceLocaleInfo : LocaleInfo {
    /**
     * Read on every access, so a change to the JVM default is picked up.
     */
    override val language: String
        get() = Locale.getDefault().language

    override val timeZoneId: String
        get() = TimeZone.getDefault().id
}
