package app.ads.settings

import app.chat.DatabaseHolder
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

class AppLaunchRepository(private val container: DatabaseHolder) {


    suspend fun getAppLaunchCount(): Long {
        // A missing stored count reads as zero.
        return (container.profile.stateFlow("appLaunchCountKey").first() as String?)?.toLong() ?: 0L
    }



    /**
     * Blocks the caller; an absent map or id reads as not shown.
     */
    fun isShowCaseShown(id: Int): Boolean = runBlocking {
        container.flow().first().orEmpty()[id] ?: false
    }
}
