package app.locale

/**
 * The device's language and time zone, as DeviceLocaleInfo reads them.
 */
internal interface LocaleInfo {
    /** The language code, e.g. "en". */
    val language: String

    /** The time zone id, e.g. "Asia/Tehran". */
    val timeZoneId: String
}
