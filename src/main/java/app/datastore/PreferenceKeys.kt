@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore

import androidx.datastore.preferences.core.Preferences

/** The keys read from the app's preferences DataStore (app_data.preferences_pb). */
object PreferenceKeys {
    /** When the local database was last reset; MappingCollector's tag 13 reads the same key. */
    val VALUE = Preferences.Key<Any>("db_last_reset")
}
