package app.socket.callback

import app.json.JsonHolder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive

/** An event's ack: [onSuccess] when the server answers success, [onFailure] otherwise. */
class SocketCallback(private val onFailure: () -> Unit, private val onSuccess: () -> Unit) {
    fun onAck(ack: String?) {
        val success = runCatching {
            JsonHolder.json.decodeFromString(JsonObject.serializer(), ack!!)["success"]?.jsonPrimitive?.booleanOrNull
        }.getOrNull()
        if (success == true) onSuccess() else onFailure()
    }
}
