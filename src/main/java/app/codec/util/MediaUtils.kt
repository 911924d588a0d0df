/*
 * MediaUtils bundles unrelated callback roles in one class, and the constructor's type value is
 * the only state it keeps. That value picks which object create builds. The extractor-output
 * methods all throw instead of accepting tracks or seek maps. The companion holds stateless
 * helpers, and the timestamp path runs parseTimestamp, then toEpochNanos, then parseOffsetNanos.
 * Those parsing helpers catch any throwable and return it as ErrorResult rather than letting it
 * escape.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.codec.util

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger as AnalyticsLogger
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Bundle
import android.util.Log
import androidx.work.n_2
import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter
import androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter
import clock.ValidationClock
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter as CodecAdapter
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Factory as CodecAdapterFactory
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Configuration as CodecRequest
import com.google.firebase.components.ComponentFactory as ComponentFactory
import components.QualifiedType
import com.google.firebase.crashlytics.internal.settings.Settings.FeatureFlagData as BackoffConfig
import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider as ConfigKey
import com.google.firebase.components.Qualified
import conversions.flatten
import conversions.toResult
import app.device.DateFormats
import app.device.ErrorResult
import core.FallbackTimeZoneName
import core.Result
import app.device.Success
import app.device.TimeZoneNames
import core.TimestampPatterns
import core.VersionPattern
import app.device.VersionTriple
import com.google.mlkit.common.model.RemoteModelManager.RemoteModelManagerRegistration as DataHolder
import com.google.mlkit.common.model.RemoteModelManager as DataSet
import com.google.firebase.components.ComponentContainer as DependencyContainer
import errors.FailureHandler
import errors.ThrowableHolder
import extraction.OutputCallbacks
import androidx.media3.extractor.ExtractorOutput as ExtractorOutput
import androidx.media3.extractor.SeekMap as TrackHolder
import androidx.media3.extractor.TrackOutput as TrackOutput
import text.validation.TextInputValidator
import text.validation.TextSecondRule
import com.google.mlkit.common.sdkinternal.SharedPrefManager as LockHolder
import com.google.mlkit.common.sdkinternal.CloseGuard.Factory as SampleHolder
import com.google.mlkit.common.sdkinternal.Cleaner as SampleKeysHolder
import input.TextChange
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import androidx.media3.common.util.Log as MediaLog
import androidx.media3.common.util.Util as ProcessorConstants
import androidx.media3.common.MimeTypes as TrackTypes
import androidx.appcompat.view.menu.MenuBuilder as MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter.Callback as MenuCallback
import org.json.JSONObject
import com.github.michaelbull.result.getOr as getOrDefault
import com.github.michaelbull.result.get as getOrNull
import settings.RetryPolicy
import settings.ConfigParser as SettingsParser
import validation.ErrorCode
import validation.ErrorCodes
import validation.RequestHolder
import validation.ValidationFailure
import validation.ValidationResult

class MediaUtils(val type: Int) :
    ExtractorSink,
    ComponentFactory<Any>,
    OutputCallbacks,
    ExtractorOutput,
    AnalyticsLogger,
    CodecAdapterFactory,
    MenuCallback,
    FailureHandler,
    SettingsParser {
    /**
     * Closing the menu needs no reaction here.
     */
    override fun onCloseMenu(
        menu: MenuBuilder,
        allMenusAreClosing: Boolean,
    ) {
    }

    /**
     * Always throws, so an extractor that reports a seek map through this sink fails at that
     * point.
     */
    override fun setSeekMap(windowHolder: WindowHolder) {
        throw UnsupportedOperationException()
    }

    /**
     * Rethrows the given error, so this handler never returns a value and every failure passed to
     * it propagates to the caller.
     */
    override fun handle(error: ThrowableHolder): Any = throw error

    @Throws(IOException::class)
    override fun createAdapter(request: CodecRequest): CodecAdapter {
        // Only when SDK_INT is 31 or higher is the asynchronous adapter built; every lower level
        // gets the synchronous adapter.
        return if (ProcessorConstants.SDK_INT >= 23 && ProcessorConstants.SDK_INT >= 31) {
            // The track type comes from the format's sample MIME type and is used both for the log
            // message and the asynchronous factory.
            val b = TrackTypes.getTrackType(request.format.sampleMimeType)
            MediaLog.i(
                "DMCodecAdapterFactory",
                "Creating an asynchronous MediaCodec adapter for track type " + ProcessorConstants.getTrackTypeString(b),
            )
            AsynchronousMediaCodecAdapter.Factory(b).createAdapter(request)
        } else {
            SynchronousMediaCodecAdapter.Factory().createAdapter(request)
        }
    }

    companion object {
        @JvmStatic
        fun parseTimestamp(mediaUtils: MediaUtils, value: String, formatString: String): Result<Long> {
            // Two layers of Result keep apart a failure while matching from a failure inside
            // toEpochNanos; flatten below merges them into one.
            val result: Result<Result<Long>> = try {
                val timeZoneString = TimestampPatterns.value()
                // Run regular expression
                val matchResult = Regex(formatString + "(.*?)(" + timeZoneString + ")").find(value)
                // If there is no match or group 3 did not take part, the non-null assertion
                // throws, and the catch turns that into an ErrorResult.
                val dateTwo =
                    matchResult?.groups?.get(3)?.value!!
                val rawNanosString =
                    matchResult?.groups?.get(5)?.value!!
                // Group 7 may be absent; a null offset is treated as zero by toEpochNanos.
                val offsetString = matchResult?.groups?.get(7)?.value
                Success(toEpochNanos(dateTwo, rawNanosString, offsetString))
            } catch (e: Throwable) {
                ErrorResult(e)
            }
            return flatten(result)
        }

        @JvmStatic
        fun parseOffsetNanos(value: String): Result<Long> = try {
            require(value.length == 5)
            require(value[0] in listOf('-', '+'))
            require(value.substring(1..4).all { it.isDigit() })
            val hour = value.substring(1..2).toLong()
            require(hour in 0L..23L)
            val min = value.substring(3..4).toLong()
            require(min in 0L..59L)
            val negative = when (value[0]) {
                '+' -> false
                '-' -> true
                else -> throw Exception()
            }
            // For example "+0330" gives hour 3 and minute 30, so (3*60+30)*60*1000000000 =
            // 12600000000000, returned negated as -12600000000000. Long arithmetic keeps the
            // largest value, "+2359", within range.
            val offsetNanos = (hour * 60 + min) * 60 * 1000000000
            // A positive zone offset is subtracted to get back to UTC
            Success(if (!negative) -offsetNanos else offsetNanos)
        } catch (e: Throwable) {
            ErrorResult(e)
        }

        @JvmStatic
        fun toEpochNanos(
            dateTwo: String,
            rawNanosString: String,
            offsetString: String?,
        ): Result<Long> = try {
            val sdf = SimpleDateFormat(DateFormats.value(), Locale.US)
            // Failure to read the zone name is caught here so the fallback zone below can be used
            // instead.
            val timeZoneResult: Result<TimeZone> = try {
                Success(
                    TimeZone.getTimeZone(
                        TimeZoneNames.value(),
                    ),
                )
            } catch (e: Throwable) {
                ErrorResult(e)
            }
            val timeZoneInfo = timeZoneResult.getOrDefault(
                TimeZone.getTimeZone(FallbackTimeZoneName.value()),
            )
            sdf.calendar.timeZone = timeZoneInfo
            // The text is parsed in the chosen zone; a null parse result throws and becomes an
            // ErrorResult.
            val epochMillis = sdf.parse(dateTwo)!!.time
            val rawNanos = rawNanosString.toLong()
            // An offset that fails parseOffsetNanos is dropped to 0 rather than failing the whole
            // conversion.
            val offset = offsetString?.let { parseOffsetNanos(it).getOrNull() } ?: 0L
            // Example: epochMillis 1000 and rawNanos 500 with offset "+0000" give 1000*1000000 +
            // 500 + 0 = 1000000500 nanoseconds.
            Success(epochMillis * 1000000 + rawNanos + offset)
        } catch (e: Throwable) {
            ErrorResult(e)
        }

        @JvmStatic
        fun isProcessorEntry(pair: Pair<String, String>): Boolean =
            pair.first == "processor" && pair.second.all { it.isDigit() }

        @JvmStatic
        fun validateNotEmpty(
            text: String,
            error: ErrorCode,
        ): ValidationResult = if (text.length < 1) {
            ValidationFailure(error)
        } else {
            RequestHolder(
                ValidationClock(),
            )
        }

        @JvmStatic
        fun parseVersion(s: String): VersionTriple? = runCatching {
            val matchResult = VersionPattern.value().toRegex().find(s)
            matchResult?.let { match ->
                VersionTriple(
                    match.groupValues[1],
                    match.groupValues[2],
                    match.groupValues[3],
                )
            }
        }.toResult().getOrDefault(null)

        @JvmStatic
        fun defaultSettings(configKey: ConfigKey): RetryPolicy {
            val sessionData = n_2(8, 8)
            val featureFlags = BackoffConfig(true, false, false)
            val expiresAt = System.currentTimeMillis() + 3600000
            val settingsVersion = 0
            val cacheDuration = 3600
            return RetryPolicy(expiresAt, sessionData, featureFlags, settingsVersion, cacheDuration, 10.0, 1.2, 60)
        }

        @JvmStatic
        fun timeAgo(
            isoString: String,
            usePersian: Boolean,
        ): String {
            val months = if (usePersian) " ماه قبل" else " month ago"
            val weeks = if (usePersian) " هفته قبل" else " week ago"
            val days = if (usePersian) " روز قبل" else " days ago"
            val hours = if (usePersian) " ساعت قبل" else " hour ago"
            val mins = if (usePersian) " دقیقه قبل" else " minute ago"
            val secs = if (usePersian) " ثانیه قبل" else " seconds ago"
            var r = if (usePersian) "نامشخص" else "Unknown"
            // Instant.parse throws on text that is not an ISO instant, and nothing here catches
            // it.
            val timestamp = Instant.parse(isoString).epochSeconds
            val now = Clock.System.now().epochSeconds
            // A timestamp in the future gives a negative elapsed value, which falls into the
            // seconds branch.
            val elapsed = now - timestamp

            // Each branch uses integer division, so the values are truncated. For example 7200
            // seconds fails the first two tests, gives 7200/86400 = 0 at the third and yields "2"
            // plus the hour label. From 31104000 seconds upward the unknown label is kept.
            r = when {
                elapsed < 60 -> "$elapsed$secs"
                elapsed / 3600 < 1 -> "${elapsed / 60}$mins"
                elapsed / 86400 < 1 -> "${elapsed / 3600}$hours"
                elapsed / 604800 < 1 -> "${elapsed / 86400}$days"
                elapsed / 2592000 < 1 -> "${elapsed / 604800}$weeks"
                elapsed / 31104000 < 1 -> "${elapsed / 2592000}$months"
                else -> r
            }
            return r
        }

        @JvmStatic
        fun validateText(newValue: TextChange): TextInputValidator {
            val text = newValue.text
            val results = listOf(
                if (text.length > Int.MAX_VALUE) ValidationFailure(ErrorCodes.TEXT_TOO_LONG) else RequestHolder(text),
            )
            // When every check passes, the original change is returned unchanged with no message.
            if (results.all { it is RequestHolder }) {
                return TextInputValidator(newValue, null)
            }
            // On failure the text is replaced by an empty change and the first failure's message
            // is attached.
            val cleared = TextChange("")
            val failure = results.firstOrNull { it is ValidationFailure }
            return TextInputValidator(cleared, failure?.message)
        }

        @JvmStatic
        fun validateShortText(newValue: TextChange): TextSecondRule {
            val text = newValue.text
            val results = listOf(
                if (text.length > 150) ValidationFailure(ErrorCodes.TEXT_TOO_LONG) else RequestHolder(text),
            )
            if (results.all { it is RequestHolder }) {
                return TextSecondRule(newValue, null)
            }
            val cleared = TextChange("")
            val failure = results.firstOrNull { it is ValidationFailure }
            return TextSecondRule(cleared, failure?.message)
        }
    }

    override fun seekMap(trackHolder: TrackHolder) {
        throw UnsupportedOperationException()
    }

    /**
     * Type 1 builds a DataSet from the set of every DataHolder registration in the container, type
     * 2 wraps the container's SampleKeysHolder, and any other value builds a LockHolder from the
     * Context.
     */
    override fun create(container: DependencyContainer): Any = when (type) {
        1 -> DataSet(container.setOf(Qualified.unqualified(DataHolder::class.java)))
        2 -> {
            val cleaner = container.get(SampleKeysHolder::class.java)
            SampleHolder(cleaner)
        }
        else -> LockHolder(container.get(Context::class.java))
    }

    /**
     * Returning false tells the menu presenter that opening the submenu was not handled here.
     */
    override fun onOpenSubMenu(menu: MenuBuilder) = false

    override fun createTrack(
        id: Int,
        trackType: Int,
    ): SampleSink = throw UnsupportedOperationException()

    override fun track(
        id: Int,
        trackType: Int,
    ): TrackOutput = throw UnsupportedOperationException()

    /**
     * Events are dropped; the debug line is written only when the tag is loggable at level 3,
     * which is Log.DEBUG.
     */
    override fun logEvent(name: String, bundle: Bundle?) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    override fun endTracks() {
        // Both branches throw, so the type value makes no difference here.
        when (type) {
            0 -> throw UnsupportedOperationException()
            else -> throw UnsupportedOperationException()
        }
    }

    /**
     * The JSON is ignored; every parse returns the same defaults as defaultSettings.
     */
    override fun parseConfig(configKey: ConfigKey, json: JSONObject): RetryPolicy = defaultSettings(configKey)

    /**
     * Level 7 maps to 6; every other level, including negatives, maps to 3.
     */
    fun resolveMode(level: Int): Int = if (level == 7) 6 else 3

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(
        manager: PackageManager,
        packageName: String,
    ): Array<Signature>? = manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
}

/**
 * An extractor's output, as Media3's ExtractorOutput is (another copy of it): one [SampleSink] per
 * track, then the end of the track list.
 */
interface ExtractorSink {
    fun createTrack(id: Int, trackType: Int): SampleSink

    fun endTracks()
}
