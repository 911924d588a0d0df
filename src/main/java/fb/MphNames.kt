package fb

import io.socket.parser.Binary
import io.socket.parser.IOParser
import io.socket.parser.Packet
import java.util.logging.Logger

/** socket.io's parser packet under its obfuscated name (a = type, b = id, c = nsp, d = data, e = attachments). */
typealias d_2 = Packet<Any?>

/** socket.io's DecodingException under its obfuscated name. */
typealias b_2 = io.socket.parser.DecodingException

/** io.socket.parser.IOParser's statics, as the callers name them. */
object c_2 {
    /** IOParser's logger (the library names it after the class). */
    @JvmField
    val a: Logger = Logger.getLogger(IOParser::class.java.name)
}

/** io.socket.parser.Binary, as the callers name it. */
object a_2 {
    /** Binary's reconstruction of a packet's data: the placeholders in [data] are replaced by [buffers]. */
    @JvmStatic
    fun b(data: Any?, buffers: Array<ByteArray>): Any? {
        val packet = Packet<Any?>()
        packet.data = data
        return Binary.reconstructPacket(packet, buffers).data
    }
}
