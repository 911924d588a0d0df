package app.chat

import app.json.JsonHolder
import app.logging.LogLevel
import app.logging.Logger2
import app.profile3.ProfileModel
import app.serializers.AccountModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.nullable

/**
 * Decodes each stored json value of AccountStateStore's preferences and passes the result on to
 * [downstream]: kind 0 the account (account_state), any other kind the profile (profile_state).
 * A decoded value also becomes the store's current state; a null, json null or malformed value
 * (logged) is passed on as null and leaves the state as it was.
 */
class JsonStateUpdater(
    private val downstream: FlowCollector<Any?>,
    private val owner: AccountStateStore,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val json = value as String?
        var decoded: Any? = null
        if (json != null) {
            val state = try {
                when (kind) {
                    0 -> JsonHolder.json.decodeFromString(AccountModel.serializer().nullable, json)
                    else -> JsonHolder.json.decodeFromString(ProfileModel.serializer().nullable, json)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Logger2.log(LogLevel.ASSERT, null, e, "Unable to deserialize json object $Unit")
                null
            }
            if (state != null) {
                @Suppress("UNCHECKED_CAST")
                val flow = (if (kind == 0) owner.accountStateFlow else owner.profileStateFlow) as kotlinx.coroutines.flow.MutableStateFlow<Any?>
                flow.value = state
                decoded = state
            }
        }
        downstream.emit(decoded)
    }
}
