package Ya

/** Socket.IO's emitter listener under its obfuscated name. */
typealias a_2 = io.socket.emitter.Emitter.Listener
