package app.realtime

/**
 * The realtime connection's state as [SocketClient] publishes it: the status handlers set
 * [ConnectedState] and [DisconnectedState], [SocketClient.connect] sets [ConnectingState] and
 * ChatRepository.destroy sets [FailedState].
 */
sealed interface ConnectionState

object ConnectedState : ConnectionState

object ConnectingState : ConnectionState

object DisconnectedState : ConnectionState

/**
 * The connection was given up: ChatRepository.destroy sets it on sign-out, so the periodic check
 * (which reopens only a [DisconnectedState] socket) does not connect again. Screens show it as
 * disconnected.
 */
object FailedState : ConnectionState
