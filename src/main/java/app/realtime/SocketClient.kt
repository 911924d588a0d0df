package app.realtime

import app.route.Route
import app.util.fold.DelayedRunner
import io.github.aakira.napier.Napier
import io.ktor.client.HttpClient
import io.ktor.client.plugins.auth.authProviders
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpHeaders
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The realtime connection: a Socket.IO socket at the backend's base URL, opened with the access
 * token the [httpClient]'s bearer provider holds. The status handlers publish the connection state;
 * once connected a check every 30 s pings the server and reconnects a dropped socket.
 */
class SocketClient(private val httpClient: HttpClient) {

    @JvmField
    val dispatcherProvider: Lazy<CoroutineDispatcher> = lazy { Dispatchers.IO }

    @JvmField
    val connectionState = MutableStateFlow<ConnectionState>(DisconnectedState)

    @JvmField
    val stateHolder: StateFlow<ConnectionState> = connectionState

    val state: StateFlow<ConnectionState>
        get() = stateHolder

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val delayedRunner: Lazy<DelayedRunner> = lazy(ReconnectTask(this, 0) as () -> DelayedRunner)

    @Volatile
    var socket: Socket? = null
        private set

    /** The open socket as the chat repository releases it when it destroys the connection. */
    var handle: Socket?
        get() = socket
        set(value) {
            socket = value
        }

    /** The connection state, as the chat repository sets it when it destroys the connection. */
    val status: MutableStateFlow<ConnectionState>
        get() = connectionState

    /** The events sent while the socket was being opened (its token read), emitted once it is. */
    private val waiting = ArrayList<() -> Unit>()

    /** Every listener given to [on], attached again to each new socket. */
    private val listeners = CopyOnWriteArrayList<Pair<String, Emitter.Listener>>()

    fun log(message: String) {
        Napier.d(message, tag = "SocketClient")
    }

    /**
     * Opens the socket unless one is open or opening. The token is read on the IO dispatcher, so the
     * state is [ConnectingState] until a status handler sets the outcome.
     */
    @OptIn(DelicateCoroutinesApi::class)
    @Synchronized
    fun connect() {
        if (connectionState.value == ConnectingState || socket?.connected() == true) return
        connectionState.value = ConnectingState
        GlobalScope.launch(dispatcherProvider.value) {
            try {
                open(authorization())
            } catch (e: Exception) {
                log("Socket status -> ${e.message}")
                resetState()
            }
        }
    }

    /** The Authorization header the HTTP client's auth providers would send, or null without one. */
    private suspend fun authorization(): String? {
        val request = HttpRequestBuilder()
        for (provider in httpClient.authProviders) {
            provider.addRequestHeaders(request, null)
        }
        return request.headers[HttpHeaders.Authorization]
    }

    @Synchronized
    private fun open(authorization: String?) {
        if (connectionState.value != ConnectingState) return
        socket?.let { old ->
            old.off()
            old.close()
        }
        val options = IO.Options()
        // Reconnecting is the periodic check's work (ReconnectTask), not the library's.
        options.reconnection = false
        // A fresh manager each time, so a new token or base URL is used rather than a cached one.
        options.forceNew = true
        if (authorization != null) {
            options.auth = mapOf("token" to authorization.removePrefix("Bearer").trim())
            options.extraHeaders = mapOf(HttpHeaders.Authorization to listOf(authorization))
        }
        val created = IO.socket(Route.baseUrl.value, options)
        created.on(Socket.EVENT_CONNECT, status(Socket.EVENT_CONNECT, 0))
        created.on(Socket.EVENT_DISCONNECT, status(Socket.EVENT_DISCONNECT, 1))
        created.on(Socket.EVENT_CONNECT_ERROR, status(Socket.EVENT_CONNECT_ERROR, 2))
        for ((name, listener) in listeners) {
            created.on(name, listener)
        }
        socket = created
        log("Socket status -> connecting")
        created.connect()
        waiting.toList().also { waiting.clear() }.forEach { it() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun status(name: String, kind: Int) =
        SocketEventListener(this, PingEvent(name), SocketStatusHandler(this, kind) as (String?) -> Unit)

    /**
     * Drops the socket and its listeners; the state goes back to [DisconnectedState], so the next
     * check or [connect] opens a new one.
     */
    @Synchronized
    fun resetState() {
        val old = socket
        socket = null
        old?.off()
        old?.close()
        connectionState.value = DisconnectedState
    }

    /** Listens for [event]; each arrival passes its first argument, as text, to [callback]. */
    fun on(event: SocketEventName, callback: ((String?) -> Any?)?) {
        val listener = SocketEventListener(this, event, callback)
        listeners.add(event.name to listener)
        socket?.on(event.name, listener)
    }

    /**
     * Emits [event] with the JSON text [jsonResponseBody]; the server's ack reaches [callback] as
     * text. While the socket is being opened the event waits for it; with none at all it is only logged.
     */
    @Synchronized
    fun sendEvent(event: SocketEventName, jsonResponseBody: String, callback: ((String?) -> Any?)?) {
        val current = socket
        if (current == null) {
            if (connectionState.value == ConnectingState) waiting += { sendEvent(event, jsonResponseBody, callback) }
            else log("$event -> not sent, no socket")
            return
        }
        log("$event <- $jsonResponseBody")
        current.emit(event.name, arrayOf<Any>(jsonResponseBody), AckListener(this, event, callback))
    }

    /** [sendEvent], as the chat's pager calls it. */
    fun emit(event: SocketEventName, jsonResponseBody: String, callback: ((String?) -> Any?)?) =
        sendEvent(event, jsonResponseBody, callback)

    /** [sendEvent], as the chat repository's message fetch calls it ([previous] gets the ack). */
    fun send(event: SocketEventName, body: String, previous: ((String?) -> Any?)?) = sendEvent(event, body, previous)

    fun request(event: SocketEventName, jsonResponseBody: String, callback: ((String?) -> Any?)?) =
        sendEvent(event, jsonResponseBody, callback)

    companion object {
        @JvmStatic
        fun send(
            client: SocketClient,
            event: SocketEventName,
            jsonResponseBody: String,
            callback: ((String?) -> Any?)? = null
        ) = client.sendEvent(event, jsonResponseBody, callback)
    }
}
