package app.socket.emit

import app.realtime.SocketClient
import app.socket.callback.SocketCallback

/** Sends one realtime event with its JSON body; the server's ack goes to [SocketCallback]. */
object SocketEmitter {
    fun emit(socket: SocketClient, event: app.realtime.SocketEventName, payload: String, callback: SocketCallback) {
        socket.request(event, payload) { ack -> callback.onAck(ack) }
    }
}

/** The realtime events the chat view model sends itself. */
object SocketEvent {
    val DeleteMessage: app.realtime.SocketEventName get() = app.realtime.DeleteMessageEvent.INSTANCE
}
