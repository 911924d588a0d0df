package app.chat

import app.realtime.PingEvent
import app.realtime.SocketClient
import codec.TextSerializer
import app.json.JsonHolder

/**
 * The ping answer of the chat socket (moved out of the R8-merged app.camera.DispatchingLambda,
 * same kind): kind 3 sends "pong" through the repository's realtime client.
 */
class DispatchingLambda(
    @JvmField val arg: Any?,
    @JvmField val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        3 -> {
            val api = (arg as ChatRepository).socketClient
            val ping = PingEvent("pong")
            val payload = JsonHolder.json.encodeToString(TextSerializer, "")
            SocketClient.send(api.requests, ping, payload, null)
            Unit
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
