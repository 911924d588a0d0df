package transport

import io.socket.client.Socket

/** Releases a realtime socket (kind 1): its listeners are dropped and it is closed. */
class HandleTask(private val socket: Socket, private val kind: Int) : Runnable {
    override fun run() {
        socket.off()
        socket.close()
    }
}
