package app.collections2

/** kotlinx.coroutines.channels.Channel(capacity, onBufferOverflow, onUndeliveredElement) with the defaults of Channel$default (mask bit 1: capacity, 2: onBufferOverflow, 4: onUndeliveredElement). */
object ChannelFactory {
    @JvmStatic
    fun <E> create(capacity: Int, mask: Int, onUndeliveredElement: ((E) -> Unit)?): kotlinx.coroutines.channels.Channel<E> =
        kotlinx.coroutines.channels.Channel(
            if (mask and 1 != 0) kotlinx.coroutines.channels.Channel.RENDEZVOUS else capacity,
            kotlinx.coroutines.channels.BufferOverflow.SUSPEND,
            if (mask and 4 != 0) null else onUndeliveredElement,
        )
}
