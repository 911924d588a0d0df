package callbacks

import app.chat.remote.ChatApi

/** The ack of a realtime event whose kind is [kind]: it is logged on [client]'s socket, then handed to [ack]. */
class ClientCallback(private val kind: Int, private val client: ChatApi, private val ack: (Any?) -> Unit) : (String?) -> Unit {
    override fun invoke(response: String?) {
        client.requests.log("${app.realtime.PingEvent(kind)} ack -> $response")
        ack(response)
    }
}
