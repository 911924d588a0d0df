/*
 * Gathers device, network, carrier, session, privacy, screen and app facts from many collaborators
 * into one DeviceCheck object. The single method reads each source in turn, wraps related values
 * in small holder objects, and assigns those holders and plain strings to DeviceCheck fields
 * before returning it. Shared state comes from outside: SdkSingleton.config supplies the app
 * credentials, an AtomicReference supplies SdkSettings, and the identity's preferences and cached
 * config are loaded lazily. Several lookups catch their failures, log them and fall back to
 * defaults instead of aborting the build.
 */
package ads.sdk

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.text.TextUtils
import app.animation2.MultiPurposeHandler
import app.health.DeviceCheck
import session.SessionStats
import privacy.CoppaConsent
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds no mutable state of its own, so each buildRequest call reads fresh values from its
 * collaborators.
 */
internal class RequestBuilder(
    private val context: Context,
    private val identity: DeviceIdentity,
    private val reachability: Reachability,
    private val sdkConfig: AtomicReference<SdkSettings>,
    preferences: SharedPreferences,
    private val timeSource: TimeSource,
    private val carrierBuilder: CarrierInfoBuilder,
    private val session: Session,
    private val privacyApi: PrivacyApi,
    private val appDetails: appinfo.AppDetails?,
    private val deviceBodyFieldsFactory: DisplayContext
) {
    /**
     * Returns a new DeviceCheck on every call.
     */
    fun buildRequest(): DeviceCheck {
        val config = SdkSingleton.config
        var appId = config.appId
        // A missing app id becomes an empty string so the address field is never null; the
        // signature gets the same treatment.
        if (appId == null) appId = ""
        val appSignature = config.appSignature ?: ""

        // Preferences are loaded on first use, before the cached config is read from the identity.
        if (identity.prefs == null) {
            identity.loadPrefs()
        }
        // When nothing is cached yet, a config is created from the identity's context; the result
        // ends up in the rank field.
        var cachedConfig = identity.configRef.value.get()
        if (cachedConfig == null) {
            cachedConfig = identity.createConfig(identity.context)
        }

        val reachabilityContext = reachability.context
        val activeNetworkInfo = AdSessionLog.activeNetworkInfo(reachabilityContext)
        
        // A subtype only means something for a connected network, so every other state reports
        // NETWORK_TYPE_UNKNOWN.
        val networkSubtype: Int = if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
            activeNetworkInfo.subtype
        } else {
            TelephonyManager.NETWORK_TYPE_UNKNOWN
        }

        val currentNetwork = reachability.currentNetwork()
        val connectionSubtypeValue = connectionSubtype(currentNetwork)

        // The same lookup runs twice: the first result picks the label below, and the second is
        // stored as the numeric code.
        val connectionType = AdSessionLog.connectionType(reachabilityContext)
        val connectionType2 = AdSessionLog.connectionType(reachabilityContext)

        // Connection type codes start at 1; any other code is invalid
        val connectionTypeStr = when (connectionType) {
            1 -> "Unknown"
            2 -> "Ethernet"
            3 -> "WIFI"
            4 -> "Cellular_Unknown"
            5 -> "Cellular_2G"
            6 -> "Cellular_3G"
            7 -> "Cellular_4G"
            8 -> "Cellular_5G"
            else -> throw NullPointerException()
        }

        // Bundles the numeric code, its label, the raw subtype and the subtype derived from the
        // current network for the cacheStore field.
        val reachabilityFields = ReachabilityBodyFields(
            connectionType2,
            connectionTypeStr,
            networkSubtype,
            connectionSubtypeValue
        )


        // Stays null unless the permission is granted, the telephony service is available, the
        // device has a phone radio and the SIM is ready.
        var carrierInfo: carrier.CarrierInfo? = null

        // -1 is PackageManager.PERMISSION_DENIED; without READ_PHONE_STATE the carrier lookup is
        // skipped and only a warning is logged.
        if (R1.b_2.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == -1) {
            AdSessionLog.warn("Permission READ_PHONE_STATE not granted", null)
        } else {
            var telephonyManager: TelephonyManager? = null
            // A failed lookup or cast is logged and leaves telephonyManager null, which skips
            // carrier collection below.
            try {
                val systemService = context.getSystemService("phone")
                telephonyManager = systemService as TelephonyManager?
            } catch (e: Exception) {
                AdSessionLog.error("Unable to retrieve TELEPHONY_SERVICE", e)
            }
            // phoneType 0 is PHONE_TYPE_NONE and simState 5 is SIM_STATE_READY, so carrier data is
            // read only from a device with a radio and a ready SIM.
            if (telephonyManager != null && telephonyManager.phoneType != 0 && telephonyManager.simState == 5) {
                val simOperator = telephonyManager.simOperator
                var mcc: String? = null
                var mnc: String? = null
                // The SIM operator string is the MCC followed by the MNC, so "310260" splits into
                // mcc "310" and mnc "260"; an empty operator leaves both null.
                if (!TextUtils.isEmpty(simOperator)) {
                    mcc = simOperator.substring(0, 3)
                    mnc = simOperator.substring(3)
                }
                val networkOperatorName = telephonyManager.networkOperatorName
                val networkCountryIso = telephonyManager.networkCountryIso
                carrierInfo = carrier.CarrierInfo(mcc, mnc, networkOperatorName, networkCountryIso, telephonyManager.phoneType)
            }
        }

        val sessionId = session.sessionId
        val sessionCount = session.sessionCount
        val impressionEventCount = session.eventCount(ImpressionEvent)
        // Elapsed time is the current wall-clock milliseconds minus session.startTime, so
        // startTime has to be taken from the same clock.
        val sessionDuration = System.currentTimeMillis() - session.startTime
        val clickEventCount = session.eventCount(ClickEvent)
        val closeEventCount = session.eventCount(CloseEvent)

        val sessionStats = SessionStats(
           sessionId,
            sessionCount,
            impressionEventCount,
            sessionDuration,
            clickEventCount,
            closeEventCount
        )

        // Captures three clocks at nearly the same instant: wall-clock milliseconds, the monotonic
        // nanosecond timer, and uptime since boot, which excludes deep sleep.
        val sessionStats2 = TimeInfo(
            System.currentTimeMillis(),
            System.nanoTime(),
            SystemClock.uptimeMillis()
        )

        // Applicability is 1 only when the status is exactly "1", while the consent-given flag
        // below is 1 for any status other than "-1", including null.
        val isGdprApplicable = if (privacyApi.gdprStatus() == "1") 1 else 0
        val gdrpEnabled = privacyApi.consents()
        val gdrPconsentGiven = if (privacyApi.gdprStatus() != "-1") 1 else 0
        // The casts require the coppa entry to be a CoppaConsent whose value is a Boolean; when
        // the entry is absent, coppaConsent stays null rather than 0.
        val coppaConsentObj = privacyApi.consent("coppa") as CoppaConsent?
        var coppaConsent: Int? = null
        if (coppaConsentObj != null) {
             coppaConsent = if (coppaConsentObj.value as Boolean) 1 else 0
        }
        // Each consent becomes a key/value pair in a JSON object, and a pair that JSONObject
        // rejects is printed and skipped; a null consents collection leaves consentsJson null.
        val consents = privacyApi.consents()
        var consentsJson: JSONObject? = null
        if (consents != null) {
            consentsJson = JSONObject()
            for (consent in consents) {
                val key = consent.key
                val value = consent.value()
                try {
                    consentsJson.put(key, value)
                } catch (e2: JSONException) {
                    e2.printStackTrace()
                }

            }
        }
        val tcStringGdprStatus = privacyApi.gdprStatus()
        // The TCF consent string and the GPP header string and section ids are read straight from
        // their stored preferences, and any missing key yields null.
        var consentString = privacyApi.tcfStore.preferences.getString("IABTCF_TCString", null)
        val privacyStore = privacyApi.privacyStore
        val string = privacyStore.preferences.getString("IABGPP_HDR_GppString", null)
        var sid = privacyStore.preferences.getString("IABGPP_GppSID", null)

        val privacyData = PrivacyData(
            isGdprApplicable,
            gdrpEnabled,
            gdrPconsentGiven,
            coppaConsent,
            consentsJson,
            tcStringGdprStatus,
            consentString,
            string,
            sid
        )

        // Reads the settings reference once, so all three consent fields come from the same
        // SdkSettings instance.
        val sdkSettings = sdkConfig.get()
        val consentSettings = ConsentSettings(
            sdkSettings.consentVersion,
            sdkSettings.gdprEnabled,
            sdkSettings.privacyUrl
        )

        // Any exception while measuring the screen or reading display metrics falls back to a
        // zeroed DeviceBody with type 4, size bucket "phone", null package and version, and
        // portrait true.
        val deviceBodyFields = try {
            val screenSize = deviceBodyFieldsFactory.displayMeasurement.screenSize()
            val rawScreenSize = deviceBodyFieldsFactory.displayMeasurement.rawScreenSize()
            val screenPxWidth = screenSize.width
            val packageName = deviceBodyFieldsFactory.context.packageName
            val screenPxHeight = screenSize.height
            val screenDpWidth = rawScreenSize.width
            val screenDpHeight = rawScreenSize.height
            val displayMeasurement = deviceBodyFieldsFactory.displayMeasurement
            val density = displayMeasurement.density
            val scaleType = deviceBodyFieldsFactory.displayMeasurement.scaleType.toString()
            val displayMetrics = deviceBodyFieldsFactory.screenInfo.context.resources.displayMetrics

            // Physical height and width in inches are the pixel counts divided by the dots per
            // inch on each axis.
            val y = displayMetrics.heightPixels / displayMetrics.ydpi
            val x = displayMetrics.widthPixels / displayMetrics.xdpi

            // Example: 2400 px / 400 ydpi = 6.0 and 1080 px / 400 xdpi = 2.7 give a diagonal of
            // about 6.58 inches, which reaches the 6.5 threshold and selects 5.
            val diagonalInches =
                Math.sqrt((y * y + x * x).toDouble())

            val deviceType = if (diagonalInches >= 6.5) 5 else 4
            val sizeBucket = deviceBodyFieldsFactory.screenInfo.sizeBucket()
            val packageManager = deviceBodyFieldsFactory.context.packageManager
            var versionName = ""
            try {
                // API 33 added the PackageInfoFlags overload, so newer releases use it and older
                // ones use the int-flag form; a failed lookup is logged and leaves versionName
                // empty.
                val packageInfo = if (Build.VERSION.SDK_INT >= 33) {
                    packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA.toLong()))
                } else {
                    packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA)
                }
                versionName = packageInfo.versionName
            } catch (e3: Exception) {
                AdSessionLog.error("Exception raised getting package manager object", e3)
            }

            val orientation = JsonUtils.getDeviceOrientation(deviceBodyFieldsFactory.screenInfo.context, deviceBodyFieldsFactory.screenInfo.displayMeasurement)
            // Any of the four portrait variants counts as portrait, and every other orientation
            // reports false.
            val z = orientation == Orientation.PORTRAIT ||
                    orientation == Orientation.PORTRAIT_REVERSE ||
                    orientation == Orientation.PORTRAIT_LEFT ||
                    orientation == Orientation.PORTRAIT_RIGHT


            DeviceBody(
                screenPxWidth,
                screenPxHeight,
                screenDpWidth,
                screenDpHeight, density, scaleType,  deviceType,sizeBucket,packageName,versionName,z

            )
        } catch (e4: Exception) {
            AdSessionLog.error("Cannot create device body", e4)
            DeviceBody(
                0, 0, 0, 0, 0f, "", 4,  "phone", null, null, true)
        }

        // A name object is built only when details exist with a non-null name: "Foo" with version
        // "1.2" gives "Foo 1.2", while a null or empty version gives plain "Foo" and stores "" as
        // the version.
        val appDetailsLocal = appDetails
        var appNameObj: AppName? = null
        if (appDetailsLocal != null) {
            val name = appDetailsLocal.name
            if (name != null) {
                val name2 = appDetailsLocal.version
                val safeVersion = name2 ?: ""
                val bundle = appDetailsLocal.bundle
                val safeBundle = bundle ?: ""
                val fullName = if (name2 != null && name2.isNotEmpty()) {
                    "$name $name2"
                } else {
                    name
                }
                appNameObj = AppName(
                    name =  fullName,
                    version = safeVersion,

                    bundle =safeBundle
                )
            }
        }

        // The field names do not describe their contents, so this mapping is the reference: rank
        // gets the identity config, cacheStore the network fields, limit and cacheHolder the
        // session and clock stats, tracker the privacy data, and address and preferences the app
        // id and signature.
        val deviceCheck = DeviceCheck()
        deviceCheck.rank = cachedConfig
        deviceCheck.cacheStore = reachabilityFields
        deviceCheck.limit = sessionStats
        deviceCheck.cacheHolder = sessionStats2
        deviceCheck.tracker = privacyData
        deviceCheck.address = appId
        deviceCheck.preferences = appSignature
        deviceCheck.packageQuery = consentSettings
        deviceCheck.lazyPrimary = deviceBodyFields

        deviceCheck.lazySecondary = appNameObj

        // The two emulator product names, or a manufacturer containing the checked marker, set the
        // source to "Android Simulator"; otherwise the device model is used.
        val product = Build.PRODUCT
        if ("sdk" == product || "google_sdk" == product) {
            deviceCheck.source = "Android Simulator"
        } else {
            val manufacturer = Build.MANUFACTURER
            if (manufacturer != null && manufacturer.contains("Genymotion")) {
                deviceCheck.source = "Android Simulator"
            } else {
                deviceCheck.source = Build.MODEL
            }
        }

        deviceCheck.payloadBytes = Build.MANUFACTURER ?: "unknown"

        // Manufacturer and model are joined with one space.
        val sb = StringBuilder(Build.MANUFACTURER)
        sb.append(" ")
        sb.append(Build.MODEL)
        deviceCheck.loader = sb.toString()

        // Size bucket, app version and package name come from the DeviceBody built above, so on
        // its fallback path they are "phone", null and null.
        deviceCheck.priority = deviceBodyFields.sizeBucket
        deviceCheck.fallbackValue = "Android ${Build.VERSION.RELEASE}"
        deviceCheck.emptyValue =  Locale.getDefault().country
        deviceCheck.label = Locale.getDefault().language
        deviceCheck.options = "9.8.3"
        deviceCheck.provider = deviceBodyFields.versionName
        deviceCheck.locationState = deviceBodyFields.packageName


        // Without carrier info the carrier name is an empty string, and the carrier JSON below
        // stays an empty object rather than null.
        val carrierNameStr = if (carrierInfo != null) carrierInfo.carrierName else ""
        deviceCheck.fileTask = carrierNameStr


        var carrierDeviceCheck = JSONObject()
        if (carrierInfo != null) {
            // Each carrier field becomes one named entry of the JSON object that JsonUtils builds.
            carrierDeviceCheck = JsonUtils.toJSONObject(
                MultiPurposeHandler(13, "carrier-name", carrierInfo.carrierName),
                MultiPurposeHandler(13,"mobile-country-code", carrierInfo.mobileCountryCode),
                MultiPurposeHandler(13, "mobile-network-code", carrierInfo.mobileNetworkCode),
                MultiPurposeHandler(13, "iso-country-code", carrierInfo.isoCountryCode),
                MultiPurposeHandler(13, "phone-type", carrierInfo.phoneType)
            )
        }

        deviceCheck.reader = carrierDeviceCheck
        // cursor receives a newly generated id from AdSessionLog on each call.
        deviceCheck.cursor = AdSessionLog.generateId()
        return deviceCheck

    }
}
