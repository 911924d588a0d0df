/*
 * Logs the user out in a fixed order. It deletes the preference rows flagged deleteOnLogout and
 * every reward-list row, telling each table's listeners after each delete. It then clears local
 * storage, saves an empty AccountModel and ProfileModel, and clears the token of the HTTP client's
 * bearer auth provider.
 */
package app.account

import app.logging.Logger
import app.serializers.AccountModel
import app.profile3.ProfileModel
import app.sync2.driver
import app.sync2.execute
import app.sync2.notifyQueries
import io.ktor.client.plugins.auth.authProviders
import io.ktor.client.plugins.auth.providers.BearerAuthProvider
import kotlinx.coroutines.runBlocking

class LogoutCleanupLambda(
    private val repository: DeviceInfoUpdater
) {
    suspend operator fun invoke() {
        Logger.d { "Logging out user" }

        // Drop the cached rows that must not survive a logout.
        val preferencesQueries = repository.database.storage
        preferencesQueries.driver.execute(
            472068340,
            "DELETE FROM PreferencesEntity\nWHERE deleteOnLogout == 1",
            null,
        )
        // Notifying after the delete tells queries watching PreferencesEntity that the table
        // changed, so they can re-read it.
        preferencesQueries.notifyQueries(472068340) { emit -> emit("PreferencesEntity") }
        val rewardListQueries = repository.database.rewardListQueries
        rewardListQueries.driver.execute(76500259, "DELETE FROM RewardListEntity", null)
        rewardListQueries.notifyQueries(76500259) { emit -> emit("RewardListEntity") }

        runBlocking { repository.localStorage.clear() }
        repository.sessionStore.saveAccount(AccountModel())
        repository.sessionStore.saveProfile(ProfileModel())

        var bearerProvider: BearerAuthProvider? = null
        // Only the first BearerAuthProvider found is cleared; if none is installed, bearerProvider
        // stays null and no token is cleared.
        for (provider in repository.httpClient.authProviders) {
            if (provider is BearerAuthProvider) {
                bearerProvider = provider
                break
            }
        }
        if (bearerProvider != null) {
            bearerProvider.clearToken()
        }
    }
}
