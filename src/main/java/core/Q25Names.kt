package core

import app.realtime.SocketClient
import app.realtime.SocketEventName

/** A realtime event built from its name or kind (app.realtime.PingEvent). */
typealias SocketEvent = app.realtime.PingEvent

/** Emits on the app's realtime client (SocketClient.send), as the chat repository calls it. */
object SocketConnection {
    /**
     * [mask] is the compiled call's default-argument mask; the callers give every argument, so
     * it changes nothing.
     */
    @JvmStatic
    fun emit(client: SocketClient, event: SocketEventName, json: String, ack: ((String?) -> Any?)?, mask: Int) =
        SocketClient.send(client, event, json, ack)
}
