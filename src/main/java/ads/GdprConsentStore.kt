package ads

import org.json.JSONObject

/**
 * The GDPR extras AdMobInitListener last worked out after the AdMob start-up ("gdpr" applies or
 * not, and whether consent is available, as InMobi takes them).
 */
object GdprConsentStore {
    var consent: JSONObject? = null
}
