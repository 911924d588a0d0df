package datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The app's preferences DataStore in the file [name] under files/datastore (coreModule keeps one,
 * app_data.preferences_pb). The store is opened on first use; a corrupt file is replaced by empty
 * preferences, as the store DispatchingWrapper builds does.
 */
class DataStoreFile(val name: String) : KoinComponent {
    val dataStore: DataStore<Preferences> by lazy {
        PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
            produceFile = { get<Context>().dataStoreFile(name) }
        )
    }

    /** The version of the database last opened (see app.sync.DatabaseDriverFactory), or null. */
    suspend fun schemaVersion(): String? = dataStore.data.first()[databaseVersion]

    /**
     * Records that the database now stands at the version the driver factory opens (58), so the
     * next start keeps its rows instead of resetting it.
     */
    suspend fun optimize() {
        dataStore.edit { it[databaseVersion] = DATABASE_VERSION.toString() }
    }

    /** Removes every preference from the store. */
    suspend fun clear() {
        dataStore.edit { it.clear() }
    }

    private companion object {
        val databaseVersion = stringPreferencesKey("database_version")
        const val DATABASE_VERSION = 58
    }
}
