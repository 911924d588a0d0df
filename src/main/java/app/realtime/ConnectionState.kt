package app.realtime

/**
 * The realtime connection's state as [SocketClient] publishes it: the status handlers set
 * [ConnectedState] and [DisconnectedState], [SocketClient.connect] sets [ConnectingState].
 */
sealed interface ConnectionState

object ConnectedState : ConnectionState

object ConnectingState : ConnectionState

object DisconnectedState : ConnectionState
