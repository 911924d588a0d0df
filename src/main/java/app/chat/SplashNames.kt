package app.chat

import app.json.JsonHolder
import app.profile.ProfileRepository
import app.profile.components.ProfileComponents
import app.ui.util.UiUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.jsonObject

// DatabaseHolder's three constructor values (SingleDefinitions: RemoteSettingsSource,
// ProfileRepository, ConfigRepository) under the names it gives them.
typealias UserLocalDataSource = ProfileRepository
typealias SharedPreference = region.ConfigRepository
typealias SessionProvider = auth.contract.SessionProvider

/** The settings tables live in the repository's database (AdSetting.sq … AppVersion.sq). */
val ProfileRepository.settingsDatabase: ProfileComponents
    get() = database

/** The stored preferences as the settings fetch reads them: a key's value as a flow. */
val ProfileRepository.settingsStore: ProfileRepository
    get() = this

/** Stores [value] under [key]; [deleteOnLogout] is kept as the row's flag (1 for true). */
fun ProfileRepository.saveSetting(key: String, value: String, deleteOnLogout: Boolean) =
    storage.insertPreference(key, value, UiUtils.booleanToLong(deleteOnLogout))

// The settings queries under the names the settings fetch gives them.
val ProfileComponents.adSettingEntityQueries get() = adSettingQueries
val ProfileComponents.appSettingEntityQueries get() = appSettingQueries
val ProfileComponents.rewardSettingsEntityQueries get() = rewardSettingsQueries
val ProfileComponents.coinCostEntityQueries get() = coinCostQueries
val ProfileComponents.appVersionEntityQueries get() = appVersionQueries

/**
 * A stored preference's flow (or a query's) read as what it holds; kind 11: the query's one row; kind 1: the "show_case" JSON as its map of
 * show-case id to shown, null when nothing (or nothing readable) is stored.
 */
class MappedFlow(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            when (kind) {
                // kind 11: a query's current row, or null when it has none.
                11 -> collector.emit((value as app.cash.sqldelight.Query<*>).executeAsOneOrNull())
                1 -> collector.emit(
                    try {
                        JsonHolder.json.decodeFromJsonElement(
                            MapSerializer(Int.serializer(), Boolean.serializer()),
                            JsonHolder.json.parseToJsonElement(value as String).jsonObject.getValue("showcases"),
                        )
                    } catch (e: Exception) {
                        null
                    }
                )
            }
        }
    }
}
