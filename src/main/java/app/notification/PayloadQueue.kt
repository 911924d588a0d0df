package app.notification

import kotlinx.coroutines.flow.MutableStateFlow
import log.Logger2
import org.koin.core.component.KoinComponent
import app.realtime.ServiceResolver
import auth.contract.SessionProvider
import org.koin.core.Koin

abstract class PayloadQueue : KoinComponent, SessionProvider {

    /** The started Koin, as ServiceResolver's callers hand it on. */
    override fun session(): Koin = getKoin()

    /**
     * The value is not resolved until it is first read, and SYNCHRONIZED makes it resolve at most
     * once across threads.
     */
    val delegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceResolver(this, 6))

    /**
     * Payloads waiting to be passed down to the listeners.
     */
    val payloads: ArrayList<Map<*, *>> = ArrayList()
    val listeners: ArrayList<(Map<*, *>) -> Unit> = ArrayList() // all active listeners for payloads
    val pending: ArrayList<(String) -> Unit> = ArrayList()
    val state: MutableStateFlow<String> = MutableStateFlow("")

    // Adds a payload to the buffer then attempts to flush payloads to any listener after added
    /**
     * Enqueue a new payload and notifies any listeners.
     *
     * @param payload - New incoming payload.
     */
    fun enqueue(payload: Map<*, *>) {
        payloads.add(payload)
        // Payloads stay buffered until at least one listener is registered.
        flush()
        Logger2.log(type = PayloadLogAction(0, payload))
    }

    /**
     * Sends the buffered payloads to any available listeners
     */
    fun flush() {
        if (listeners.isNotEmpty() && payloads.isNotEmpty()) {
            // Iterating a copy lets removal from payloads happen inside the loop without a
            // ConcurrentModificationException.
            val appEnvelope = payloads.toList()
            for (payload in appEnvelope) {
                listeners.let {
                    for (listener in it) {
                        listener.invoke(payload)
                    }
                }
                // Each payload is removed only after every listener received it. If a listener
                // throws, that payload and later ones stay buffered.
                payloads.remove(payload)
            }
        }
    }
}
