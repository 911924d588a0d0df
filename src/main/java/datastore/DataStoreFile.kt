package datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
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
}
