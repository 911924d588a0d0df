package app.device

/**
 * The fingerprint SDK's hidden string holders (the date pattern and the time zone a timestamp is
 * read in). Their text is encoded in the SDK and not decoded here: like the other field-less
 * entries, each one's value is its class's name.
 */
object DateFormats : StringEntry()

object TimeZoneNames : StringEntry()

/** A version read as its three numbered parts (major, minor, patch), as matched. */
data class VersionTriple(val major: String, val minor: String, val patch: String)
