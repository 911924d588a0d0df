/*
 * Provides one object that plugs into many callback interfaces, plus static date, time and
 * text-length helpers in its companion. The static helpers turn ISO-style strings or
 * year/month/day values into java.time dates, often through small wrapper types, and return
 * counts, formatted text or validation results. Most instance overrides return fixed answers or
 * pass straight through to Android's MediaCodecList and CamcorderProfile. The two larger instance
 * paths are the component factory, which picks what to build from the constructor's kind, and the
 * settings parser, which fills a RetryPolicy from JSON with defaults for optional keys. Instances
 * hold no state besides kind, so calls can come in any order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.provider

import android.content.Context
import android.media.CamcorderProfile
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import androidx.work.n_2
import calendar.DateParts
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback as FetchConfig
import camera.ProfileSource
import clock.ValidationClock
import codecs.CodecSupport
import com.google.android.gms.internal.mlkit_common.zzss
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl
import com.google.firebase.FirebaseApp
import com.google.firebase.events.Subscriber
import com.google.firebase.components.ComponentFactory as ComponentFactory
import com.google.firebase.components.ComponentContainer as ResolveContext
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration as FactoryArgs
import androidx.sqlite.db.SupportSQLiteOpenHelper as Fetcher
import androidx.sqlite.db.SupportSQLiteOpenHelper.Factory as QueryMapper
import dateerror.DateArithmeticException
import datetime.InstantWrapper
import datetime.LocalDateWrapper
import datetime.LocalTimeWrapper
import datetime.ZoneProvider
import datetime.ZoneWrapper
import decoding.DecoderPolicy
import editing.MessageUpdate
import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider as CodecHelper
import androidx.media3.extractor.ExtractorInput as DataSpecHolder
import androidx.media3.extractor.SeekMap as SeekMap
import androidx.media3.extractor.SeekMap.Unseekable as UnknownDurationSeekMap
import com.google.firebase.crashlytics.internal.settings.Settings.FeatureFlagData as BackoffConfig
import framework.FetcherImpl
import text.validation.TextFirstRule as ValidatedInput
import java.time.Clock
import java.time.DateTimeException
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import media.CodecProvider
import numbers.IntConverter
import org.json.JSONException
import org.json.JSONObject
import kotlin.random.Random as IdGenerator
import kotlin.random.XorWowRandom as SeededRandom
import seeking.SeekMapSource
import com.google.mlkit.common.sdkinternal.model.ModelFileHelper as SessionRegistrar
import settings.ConfigParser
import settings.RetryPolicy
import com.google.mlkit.common.sdkinternal.MlKitThreadPool as Analytics
import com.google.mlkit.common.sdkinternal.ExecutorSelector as ComponentImpl
import com.google.mlkit.common.sdkinternal.MlKitContext as Dependency
import validation.Errors
import validation.RequestHolder
import validation.Result
import validation.ValidationFailure
import com.google.mlkit.common.internal.model.zzg as VersionRegistrar
import widgets.ButtonContent
import datetime.ZonedTimes as Page

/**
 * kind is fixed at construction and is read only by create(container); every other method behaves
 * the same whatever its value.
 */
class ProviderAdapter(val kind: Int) :
    ButtonContent, QueryMapper, CodecSupport, SeekMapSource, CodecProvider, ProfileSource,
    SuccessContinuation<Void, Boolean>, DecoderPolicy, ComponentFactory<Any>, ConfigParser {
    companion object {
        /**
         * Built with kind 5, which matches none of 0, 1 or 2, so its create(container) takes the
         * analytics-connector branch.
         */
        @JvmField
        val DEFAULT: ProviderAdapter = ProviderAdapter(5)

        @JvmStatic
        fun formatDate(isoDate: String, convert: Boolean): String {
            // Keeps the text before the first "T", so "2021-03-07T10:00:00Z" gives "2021-03-07";
            // an empty input leaves no element after dropLastWhile, and indexing [0] throws.
            val date = isoDate.split("T".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            // A missing day part makes parts[2] throw, and a non-numeric part makes toInt throw
            // NumberFormatException.
            val parts = date.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val dateParts = DateParts()
            return if (convert) {
                // The returned text uses the fields DateParts holds after set, not the raw parsed
                // numbers.
                dateParts.set(parts[0].toInt(), parts[1].toInt(), parts[2].toInt())
                "${dateParts.year}/${dateParts.month}/${dateParts.day}"
            } else {
                // toInt drops leading zeros, so "2021-03-07" comes out as "2021/3/7".
                val year = parts[0].toInt()
                val month = parts[1].toInt()
                val day = parts[2].toInt()
                dateParts.year = year
                dateParts.month = month
                dateParts.day = day
                "$year/$month/$day"
            }
        }

        @JvmStatic
        fun addMonthsInDays(adapter: ProviderAdapter, year: Int, month: Int): Int {
            // Counts days from the first of the given month to the first of the next, which is
            // that month's length: year 2020 with month 2 gives 29, and month 4 gives 30.
            val start = LocalDateWrapper(year, month, 1)
            val years = 0
            val monthsToAdd = 1
            // With years 0 and monthsToAdd 1, this is always 1, so the overflow check below never
            // fires and the date moves exactly one month.
            val totalMonths = years.toLong() * 12 + monthsToAdd
            if (Int.MIN_VALUE > totalMonths || totalMonths > Int.MAX_VALUE) {
                throw IllegalArgumentException("The total number of months in $years years and $monthsToAdd months overflows an Int")
            }
            val months = totalMonths.toInt()
            val startDate = start.value
            // plusMonths throws DateTimeException when the result leaves LocalDate's range, and
            // that is rethrown as DateArithmeticException.
            val endDate = try {
                val date = if (months != 0) startDate.plusMonths(months.toLong()) else startDate
                LocalDateWrapper(date)
                date
            } catch (e: DateTimeException) {
                throw DateArithmeticException("The result of adding $startDate to $start is out of LocalDate range.")
            }
            // until in DAYS yields a Long, which IntConverter turns into the Int result.
            return IntConverter.toInt(startDate.until(endDate, ChronoUnit.DAYS))
        }

        @JvmStatic
        fun checkTextLength(
            adapter: ProviderAdapter,
            text: String
        ): Result {
            // Text longer than 4 characters fails with LENGTH_ERROR; 4 or fewer, including empty
            // text, passes.
            val error = Errors.LENGTH_ERROR
            return if (text.length > 4) ValidationFailure(error) else RequestHolder(ValidationClock())
        }

        @JvmStatic
        fun formatTime(adapter: ProviderAdapter, isoDate: String): String {
            // Shows the parsed instant's wall-clock time in the device's default zone, so the same
            // input can print differently on devices set to other zones.
            val instant = InstantWrapper.parse(isoDate)
            val systemDefault = ZoneId.systemDefault()
            val zoned = Page.toZoned(instant, ZoneWrapper.of(systemDefault))
            val localTime = zoned.value.toLocalTime()
            LocalTimeWrapper(localTime)
            // Pads hour and minute to two digits, so 9:05 prints as "09:05" and 14:30 as "14:30";
            // seconds are dropped.
            val text = if (localTime.hour < 10) "0${localTime.hour}" else localTime.hour.toString()
            val text2 = if (localTime.minute < 10) "0${localTime.minute}" else localTime.minute.toString()
            return text + ":" + text2
        }

        @JvmStatic
        fun validateTextLength(
            newValue: MessageUpdate
        ): ValidatedInput {
            // Text over 50 characters fails with TEXT_LENGTH_ERROR; text of 50 or fewer passes,
            // wrapped in RequestHolder.
            val text = newValue.text
            val error = Errors.TEXT_LENGTH_ERROR
            val results = listOf<Result>(if (text.length > 50) ValidationFailure(error) else RequestHolder(text))
            // Any failed check clears the input and reports the first failure's message
            if (!results.all { it is RequestHolder }) {
                val cleared = MessageUpdate("")
                val failure = results.firstOrNull { it is ValidationFailure }
                return ValidatedInput(cleared, failure?.errorText)
            }
            // On success the original update is returned unchanged, with no error text.
            return ValidatedInput(newValue, null)
        }

        @JvmStatic
        fun yearsSinceDate(year: Int, month: Int, day: Int): Int {
            // Counts whole years completed from the given date to today in
            // ZoneProvider.FIXED_ZONE, so a start of 2000-06-15 gives 23 on 2024-06-14 and 24 on
            // the following day.
            val start = LocalDateWrapper(year, month, day)
            val now = InstantWrapper(Clock.systemUTC().instant())
            val today = Page.toZoned(now, ZoneProvider.FIXED_ZONE).value.toLocalDate()
            LocalDateWrapper(today)
            return IntConverter.toInt(start.value.until(today, ChronoUnit.YEARS))
        }

        @JvmStatic
        fun yearsSinceDateString(date: String): Int {
            // Both the parsed instant and now become dates in the same fixed zone, so both sides
            // share one day boundary.
            val instant = InstantWrapper.parse(date)
            val zone = ZoneProvider.FIXED_ZONE
            val startDate = Page.toZoned(instant, zone).value.toLocalDate()
            LocalDateWrapper(startDate)
            val now = InstantWrapper(Clock.systemUTC().instant())
            val today = Page.toZoned(now, zone).value.toLocalDate()
            LocalDateWrapper(today)
            // YEARS counts only complete years, and the result is negative when the parsed date
            // lies in the future.
            return IntConverter.toInt(startDate.until(today, ChronoUnit.YEARS))
        }
    }

    /**
     * No label is offered; callers always get null.
     */
    override fun label(): String? {
        return null
    }

    override fun adjust(value: Long): Long {
        return value
    }

    override fun reset() {
    }

    override fun onEvent(timestamp: Long, value: String) {
    }

    override fun getCodecCount(): Int {
        // Delegates to the platform's static codec list; indexes passed to getCodecInfoAt are
        // expected to be below this count.
        return MediaCodecList.getCodecCount()
    }

    override fun getCodecInfoAt(index: Int): MediaCodecInfo {
        return MediaCodecList.getCodecInfoAt(index)
    }

    override fun secureDecodersExplicit(): Boolean {
        return false
    }

    override fun isSecurePlaybackSupported(feature: String, mimeType: String, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
        // True only for the "secure-playback" feature on "video/avc"; capabilities are never
        // inspected.
        return "secure-playback" == feature && "video/avc" == mimeType
    }

    override fun isAdaptivePlaybackForced(feature: String, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
        return false
    }

    override fun createSeekMap(): SeekMap {
        // The returned map cannot seek and carries the fixed duration value passed here.
        return UnknownDurationSeekMap(-9223372036854775807L)
    }

    override fun startSeek(position: Long) {
    }

    override fun getSeekTimeUs(input: DataSpecHolder): Long {
        // Returns -1 for every input; the input is not read.
        return -1L
    }

    override fun getCamcorderProfile(cameraId: Int, quality: Int): CamcorderProfile? {
        return CamcorderProfile.get(cameraId, quality)
    }

    override fun hasProfile(cameraId: Int, quality: Int): Boolean {
        // Lets callers check that a camera and quality pair exists before asking
        // getCamcorderProfile for it.
        return CamcorderProfile.hasProfile(cameraId, quality)
    }

    /**
     * Builds a FetcherImpl from the configuration's context, name, callback and no-backup flag;
     * name may be null.
     */
    override fun create(args: FactoryArgs): Fetcher {
        val name = args.name as String?
        val callback = args.callback as FetchConfig
        val context = args.context as Context
        val useNoBackupDirectory = args.useNoBackupDirectory
        return FetcherImpl(context, name, callback, useNoBackupDirectory)
    }

    override fun create(container: ResolveContext): Any {
        // Chooses by kind: 0 builds a SessionRegistrar from the resolved Dependency, 1 builds a
        // ComponentImpl, and 2 builds a VersionRegistrar. Any other value, such as DEFAULT's 5,
        // returns the AnalyticsConnectorImpl instance for the resolved FirebaseApp, Context and
        // Subscriber.
        when (kind) {
            0 -> {
                val context = container.get(Dependency::class.java)
                return SessionRegistrar(context)
            }
            1 -> {
                // getProvider hands over a provider rather than an instance, so Analytics is not
                // resolved while this component is built.
                val provider = container.getProvider(Analytics::class.java)
                return ComponentImpl(provider)
            }
            2 -> {
                val context = container.get(Dependency::class.java)
                zzss.zzb("common")
                return VersionRegistrar(context)
            }
            else -> return AnalyticsConnectorImpl.getInstance(container.get(FirebaseApp::class.java), container.get(Context::class.java), container.get(Subscriber::class.java))
        }
    }

    @Throws(JSONException::class)
    override fun parseConfig(helper: CodecHelper, json: JSONObject): RetryPolicy {
        // Every opt* read falls back to the default given here when its key is absent: version 0,
        // cache duration 3600, upload rate 10.0, backoff base 1.2 and step 60 seconds.
        val settingsVersion = json.optInt("settings_version", 0)
        val cacheDuration = json.optInt("cache_duration", 3600)
        val uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val backoffStep = json.optInt("on_demand_backoff_step_duration_seconds", 60)
        // Without a "session" object, an empty JSONObject is read, so max_custom_exception_events
        // takes its default 8 either way.
        val sessionLimits = if (json.has("session")) {
            val maxEvents = json.getJSONObject("session").optInt("max_custom_exception_events", 8)
            n_2(maxEvents, 8)
        } else {
            val maxEvents = JSONObject().optInt("max_custom_exception_events", 8)
            n_2(maxEvents, 8)
        }
        // "features" is required: getJSONObject throws JSONException when it is missing. The flags
        // then default to collect_reports true and collect_anrs and collect_build_ids false.
        val features = json.getJSONObject("features")
        val featureFlagData = BackoffConfig(features.optBoolean("collect_reports", true), features.optBoolean("collect_anrs", false), features.optBoolean("collect_build_ids", false))
        // An explicit expires_at wins; otherwise expiry is now plus the cache duration in
        // milliseconds, so the default 3600 means one hour ahead, and 1000L keeps the product in
        // Long.
        val expiresAt = if (json.has("expires_at")) {
            json.optLong("expires_at")
        } else {
            cacheDuration * 1000L + System.currentTimeMillis()
        }
        return RetryPolicy(expiresAt, sessionLimits, featureFlagData, settingsVersion, cacheDuration, uploadRate, backoffBase, backoffStep)
    }

    fun generateTimestampId(): Long {
        // The id is the current epoch milliseconds followed by a random suffix from 0 to 999 as
        // unpadded decimal digits, so a timestamp of 1234 with suffix 42 gives 123442.
        val timestamp = InstantWrapper(Clock.systemUTC().instant()).toEpochMilliseconds()
        val seed = InstantWrapper(Clock.systemUTC().instant()).toEpochMilliseconds()
        // The seed's low and high 32 bits become the generator's two seed words.
        val random: IdGenerator = SeededRandom(seed.toInt(), (seed shr 32).toInt())
        var bits: Long
        var suffix: Long
        // Uniform value in [0, 1000) by rejection sampling
        do {
            // ushr 1 clears the sign bit, so bits is never negative and the remainder lies in [0,
            // 1000).
            bits = random.nextLong() ushr 1
            // When bits minus its remainder plus 999 overflows to a negative value, bits fell in
            // the last incomplete block of 1000, so it is redrawn to keep every suffix equally
            // likely.
            suffix = bits % 1000L
        } while (bits - suffix + 999L < 0L)
        return ("" + timestamp + suffix).toLong()
    }

    override fun then(result: Void?): Task<Boolean> {
        // Ignores the previous task's result and completes at once with true.
        return Tasks.forResult(true)
    }

    /**
     * owner is discarded; only kind is kept.
     */
    constructor(owner: Any?, kind: Int) : this(kind)
}
