package core

import app.device.StringEntry

/** The fingerprint SDK's results are kotlin-result's; its failures are the caught Throwable. */
typealias Result<V> = com.github.michaelbull.result.Result<V, Throwable>

/**
 * The fingerprint SDK's hidden string holders (time-zone part of a timestamp pattern, the fallback
 * time zone's name, the version pattern). Their text is encoded in the SDK and not decoded here:
 * like the other field-less entries, each one's value is its class's name.
 */
object TimestampPatterns : StringEntry()

object FallbackTimeZoneName : StringEntry()

object VersionPattern : StringEntry()
