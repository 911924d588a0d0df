/*
 * Keeps a launch counter as a string preference under "appLaunchCountKey"; countLaunch rewrites it
 * through storage, getAppLaunchCount reads it back through the profile state flow.
 */
package app.ads.settings

import app.chat.DatabaseHolder
import app.profile.findPreference
import app.profile.value
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

class AppLaunchRepository(private val container: DatabaseHolder) {


    suspend fun getAppLaunchCount(): Long {
        return (container.profile.stateFlow("appLaunchCountKey").first() as String?)?.toLong() ?: 0L
    }

    /** Counts one more launch under the key [getAppLaunchCount] reads (the splash, at each start). */
    fun countLaunch() {
        val storage = container.profile.storage
        // An absent or non-numeric value counts as zero, so the first call stores "1".
        val count = (storage.findPreference("appLaunchCountKey").value as String?)?.toLongOrNull() ?: 0L
        storage.insertPreference("appLaunchCountKey", (count + 1).toString(), 0L)
    }



    fun isShowCaseShown(id: Int): Boolean = runBlocking {
        // Blocks until the flow emits; a null map or an absent id reads as false.
        container.flow().first().orEmpty()[id] ?: false
    }
}
