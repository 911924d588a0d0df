package app.socket

// The verification page's upload status under the name its state uses: the status type the home
// state names socket.SocketStatus.
typealias SocketStatus = socket.SocketStatus
