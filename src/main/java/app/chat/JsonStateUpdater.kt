/*
 * Turns each json string from a source flow into a decoded account or profile, and on a successful
 * decode also writes that value into the store's matching state before emitting it. Null input, a
 * failed decode, or json that decodes to null all emit null and leave the state as it was.
 */
package app.chat

import app.serializers.AccountModel
import app.notification3.LogLevel
import app.notification3.Logger2
import app.profile3.ProfileModel
import app.serializers.JsonHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.serialization.decodeFromString

/**
 * Decodes every stored json value and keeps the latest decoded account
 * in [MapBackedStore.accountState].
 */
internal fun MapBackedStore.JsonStateUpdater(source: Flow<String?>): Flow<AccountModel?> = source.map { json ->
    var account: AccountModel? = null
    if (json != null) {
        // Decoding errors are logged at ASSERT level and become null, so one bad value doesn't end
        // the flow.
        val state = try {
            JsonHolder.json.decodeFromString<AccountModel?>(json)
        } catch (e: Exception) {
            Logger2.log(
                LogLevel.ASSERT,
                null,
                e,
                "Unable to deserialize json object ${e.printStackTrace()}"
            )
            null
        }
        // Only non-null results replace the state, so the state keeps the last good value.
        if (state != null) {
            accountState.update { state }
            account = state
        }
    }
    account
}

/**
 * Decodes every stored json value and keeps the latest decoded profile
 * in [MapBackedStore.profileState].
 */
internal fun MapBackedStore.ProfileStateUpdater(source: Flow<String?>): Flow<ProfileModel?> = source.map { json ->
    var profile: ProfileModel? = null
    if (json != null) {
        val state = try {
            JsonHolder.json.decodeFromString<ProfileModel?>(json)
        } catch (e: Exception) {
            Logger2.log(
                LogLevel.ASSERT,
                null,
                e,
                "Unable to deserialize json object ${e.printStackTrace()}"
            )
            null
        }
        if (state != null) {
            profileState.update { state }
            profile = state
        }
    }
    profile
}
