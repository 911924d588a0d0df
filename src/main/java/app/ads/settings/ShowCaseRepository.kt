/*
 * Stores which showcases have been shown as a JSON map from id to flag under the "show_case"
 * preference. markShowCaseShown decodes that map, sets one id to true and writes the whole map
 * back, encoded with the Json from Koin's root scope. isTutorialShown reads the flags through the
 * container's flow, blocking until it emits, and logs the answer.
 */
package app.ads.settings

import app.chat.DatabaseHolder
import app.logging.Logger2
import org.koin.core.registry.ScopeRegistry
import model.data.ModelConstants
import serialization.registry.ShowcaseSettingsModel
import app.showcase.ShowcaseIds
import app.ui.screen.KoinHolder
import app.profile.findPreference
import app.profile.value
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

class ShowCaseRepository(private val container: DatabaseHolder) {
    fun markShowCaseShown(id: Int) {
        val storage = container.profile.storage
        // A null value makes the !! below throw inside the try, so it also falls back to an empty
        // map.
        val showcasePrefString = storage.findPreference("show_case").value as String?
        // A missing or unreadable stored value starts from an empty map
        val showCases: MutableMap<Int, Boolean> = try {ModelConstants.DEFAULT_SERIALIZER.decodeFromString(ShowcaseSettingsModel.serializer(), showcasePrefString!!).showcases.toMutableMap()}catch (e: Exception){ LinkedHashMap() }

        // Marking the same id again just rewrites true; other entries are kept.
        showCases[id] = true
        storage.insertPreference("show_case", (KoinHolder.getKoin().scopeRegistry as ScopeRegistry).rootScope.get<Json>().encodeToString(ShowcaseSettingsModel.serializer(), ShowcaseSettingsModel(LinkedHashMap(showCases))), 0L)
    }



    fun isTutorialShown(): Boolean {
        val tutorial = runBlocking {
            container.flow().first().orEmpty().get(ShowcaseIds.TUTORIAL) ?: false
        }
        Logger2.b(null, null, TutorialCheckLog(tutorial, 0), 3)
        return tutorial
    }
}
