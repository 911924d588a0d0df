/*
 * Keeps the profile and related settings in preference storage and exposes them as PreferenceKey
 * flows; it also acts as a SessionProvider backed by Koin. updateBalance serializes the new
 * profile and compares its balance with the stored one. It records the old balance, and on an
 * increase it either sets a first-time flag or publishes the difference on balanceFlow. The new
 * JSON is written last, so the comparison reads the previously stored profile.
 */
package app.profile

import Nb.b0_2
import app.compose.ComposableSpec
import app.json.JsonHolder
import app.logging.LogLevel
import app.logging.Logger2
import app.logging.PreferenceWrite
import app.profile.components.ProfileComponents
import app.profile3.ProfileModel
import app.realtime.LogMessage
import holder.KoinHolder as ChatScreens
import app.ui.util.UiUtils
import auth.contract.SessionProvider
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.builtins.nullable
import qd.j_2

class ProfileRepository(private val context: ProfileComponents) : SessionProvider {
    val storage = context.storage
    /** The database the repository reads and writes (QueryConfig's settings mapping clears its settings tables). */
    val database: app.profile.components.ProfileComponents get() = context
    /**
     * Each fixed key gets its own PreferenceKey with a distinct mode number from 3 to 6, while
     * stateFlow uses mode 2 for any key.
     */
    @JvmField val themeState = PreferenceKey(storage.findPreference("theme_state").toQuery(), 3)
    @JvmField val languageState = PreferenceKey(storage.findPreference("language_state").toQuery(), 4)
    @JvmField val accountState = PreferenceKey(storage.findPreference("account_state").toQuery(), 5)
    @JvmField val profileState = PreferenceKey(storage.findPreference("profile_state").toQuery(), 6)

    /**
     * With replay 1 and DROP_OLDEST, tryEmit always succeeds without suspending, and a new
     * collector receives the latest increase.
     */
    private val balanceEvents = MutableSharedFlow<Double>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val balanceFlow = balanceEvents

    override fun session(): ComposableSpec {
        return ChatScreens.getKoin()
    }

    /**
     * Builds a new PreferenceKey on every call, wrapping the same stored preference for that key.
     */
    fun stateFlow(key: String): PreferenceKey {
        return PreferenceKey(
            storage
                .findPreference(key)
                .toQuery(),
            2
        )
    }

    suspend fun updateBalance(profile: ProfileModel) {
        // A serialization failure is logged and leaves content null. The final profile_state write
        // is then skipped, but the balance comparison still runs.
        val content = try {
            JsonHolder.json.encodeToString(
                ProfileModel.serializer(),
                profile
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Logger2.log(
                LogLevel.ASSERT,
                null,
                e,
                "Unable to serialize json object $Unit"
            )
            null
        }

        // The serialized JSON is logged even when it is null.
        Logger2.logLazy(messageString = LogMessage(content, 1))

        // If no profile_state is stored, or it fails to decode, all the balance logic is skipped.
        storage.findPreference("profile_state").value?.let<String, Unit> { json ->
            val oldModel = try {
                JsonHolder.json.decodeFromString(
                    ProfileModel.serializer().nullable,
                    json
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Logger2.log(
                    LogLevel.ASSERT,
                    null,
                    e,
                    "Unable to deserialize json object $Unit"
                )
                null
            } ?: return@let

            // Any balance change, up or down, stores the previous balance under
            // profile_old_balance.
            if (oldModel.balance != profile.balance) {
                storage.insertPreference(
                    "profile_old_balance",
                    oldModel.balance.toString(),
                    UiUtils.booleanToLong(true)
                )
                if (oldModel.balance < profile.balance) {
                    val watchAwait = b0_2.p(stateFlow("isFirstTimeIncreasingBalanceKey"))

                    // The first increase only marks the flag; later increases are emitted
                    if (watchAwait == null) {
                        j_2.r(
                            null,
                            PreferenceWrite(
                                this,
                                "isFirstTimeIncreasingBalanceKey",
                                "true",
                                true,
                                null,
                            ),
                        )
                    } else {
                        // Emits only the difference: a stored 10.0 and a new 15.0 publish 5.0 on
                        // balanceFlow.
                        balanceEvents.tryEmit(profile.balance - oldModel.balance)
                    }
                }
            }
        }

        // This runs after the comparison, so a decrease or an unchanged balance still updates
        // profile_state.
        content?.let { storage.insertPreference("profile_state", it, UiUtils.booleanToLong(true)) }
    }
}
