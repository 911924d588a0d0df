package settings

import app.ads.settings.AdSettingsRepository
import app.ads.settings.PreferenceProvider
import app.chat.DatabaseHolder
import di.ChatKoin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The preferences the chat repository reads back (the ad settings' preference store). */
val AdSettingsRepository.reader: PreferenceProvider
    get() = dataStore

/** The stored text under [key], and its later values (null while nothing is stored). */
fun PreferenceProvider.stringFlow(key: String): Flow<String?> = getPreference(key).map { it as String? }

/** Writes into the app's preferences table (PreferencesEntity), as the preference stores read it. */
object SettingsWriter {
    /**
     * Stores [value] under [key], kept on logout. [store] is the preference store the caller reads
     * the key back from; it and the database holder write the same table. [flags] and [mask] are
     * the compiled call's defaults.
     */
    @JvmStatic
    fun putString(store: PreferenceProvider, key: String, value: String, flags: Int, mask: Int) =
        ChatKoin.koin().get<DatabaseHolder>(DatabaseHolder::class, null, null).saveSetting(key, value, false)
}
