package app.realtime

/**
 * A realtime event: the name it is emitted and listened under. The socket events ([PingEvent],
 * [DeleteMessageEvent]) take only this part of the merged MapBackedStore: the name handed to the
 * constructor and getName.
 */
abstract class SocketEventName(val name: String) {

    override fun toString(): String = name
}

/** The event built from a name or a kind, as the callers name it. */
typealias SocketEvent = PingEvent
