package socket

// The home screen's socket status is the realtime connection's state as SocketClient publishes it.
typealias SocketStatus = app.realtime.ConnectionState
