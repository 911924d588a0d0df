package settings

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider
import com.google.firebase.crashlytics.internal.settings.Settings
import org.json.JSONException
import org.json.JSONObject

/** Crashlytics' settings (expiry, session limits, feature flags, on-demand upload rates). */
typealias RetryPolicy = Settings

/**
 * Builds Crashlytics settings from the settings JSON, as Crashlytics' own SettingsJsonTransform
 * does. That interface is package-private in the library (the shipped app's build widened it), so
 * the merged classes that carry a transform implement this one.
 */
interface ConfigParser {
    @Throws(JSONException::class)
    fun parseConfig(helper: CurrentTimeProvider, json: JSONObject): Settings
}
