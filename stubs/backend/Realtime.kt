package backend

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receiveText
import io.ktor.server.response.respondText
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.websocket.DefaultWebSocketServerSession
import io.ktor.server.websocket.webSocket
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put
import java.util.concurrent.ConcurrentHashMap

/**
 * The realtime connection: Engine.IO v4 with Socket.IO v5 packets on the default namespace, over a
 * websocket (`/socket.io/?EIO=4&transport=websocket`) or long polling. The access token comes in the
 * CONNECT packet's auth object (`token`, `accessToken` or `authorization`), the `token` query
 * parameter or the Authorization header. Acks and pushed events carry JSON objects in the app's
 * {eventName, responseType, success, message, data} envelope; payloads the client sends as JSON
 * text are parsed.
 */
object Realtime {
    private const val PING_MS = 25_000L

    class Conn(val sid: String, val token: String?) {
        @Volatile var user: String? = null
        val out = Channel<String>(Channel.UNLIMITED)
        @Volatile var closed = false
        /**
         * Set by the client's probe ("2probe") on a websocket: from then on a poll does not wait, so
         * the client, which may poll again before it reads the probe's answer, can pause polling.
         */
        @Volatile var probed = false
        /** Set by the client's upgrade packet ("5"): from then on only the websocket takes [out]. */
        @Volatile var upgraded = false
        /** Held by whoever takes [out]: a waiting poll, or the websocket writer once upgraded. */
        val reader = Mutex()
    }

    private val conns = ConcurrentHashMap<String, Conn>()
    private var scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private fun openPacket(sid: String, upgrades: List<String>) = "0" + buildJsonObject {
        put("sid", sid); put("upgrades", JsonArray(upgrades.map { JsonPrimitive(it) }))
        put("pingInterval", PING_MS); put("pingTimeout", 20_000); put("maxPayload", 10_000_000)
    }

    fun install(route: Route) {
        for (path in listOf("/socket.io/", "/socket.io")) {
            route.webSocket(path) { serve(this) }
            route.get(path) {
                val q = call.request.queryParameters
                if (q["transport"] != "polling") return@get call.respondText("Websocket or polling only", status = HttpStatusCode.BadRequest)
                val sid = q["sid"]
                if (sid == null) {
                    val conn = Conn(Backend.store.id(), tokenOf(q["token"], call.request.headers["Authorization"]))
                    conns[conn.sid] = conn
                    pinger(conn)
                    return@get call.respondText(openPacket(conn.sid, listOf("websocket")), ContentType.Text.Plain)
                }
                val conn = conns[sid] ?: return@get call.respondText("Unknown sid", status = HttpStatusCode.BadRequest)
                if (conn.upgraded) return@get call.respondText("6", ContentType.Text.Plain)
                val batch = conn.reader.withLock {
                    // A poll that was waiting when the client upgraded answers with a noop and
                    // leaves the queue to the websocket.
                    if (conn.upgraded) return@withLock mutableListOf("6")
                    // Once probed, a poll answers at once (a noop when nothing is queued), as a real
                    // server keeps ending polls with noops until the upgrade.
                    val first = (if (conn.probed) conn.out.tryReceive().getOrNull()
                        else withTimeoutOrNull(PING_MS) { conn.out.receive() }) ?: "6"
                    val batch = mutableListOf(first)
                    while (true) batch += conn.out.tryReceive().getOrNull() ?: break
                    batch
                }
                call.respondText(batch.joinToString("\u001e"), ContentType.Text.Plain)
            }
            route.post(path) {
                val conn = conns[call.request.queryParameters["sid"] ?: ""]
                    ?: return@post call.respondText("Unknown sid", status = HttpStatusCode.BadRequest)
                call.receiveText().split('\u001e').forEach { receive(conn, it) }
                call.respondText("ok", ContentType.Text.Plain)
            }
        }
    }

    private fun tokenOf(query: String?, header: String?) =
        query?.takeIf { it.isNotBlank() } ?: header?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotBlank() }

    private fun pinger(conn: Conn) {
        scope.launch {
            while (!conn.closed) {
                delay(PING_MS)
                if (conn.closed) break
                conn.out.trySend("2")
                if (conn.user != null) conn.out.trySend("42" + JsonArray(listOf(JsonPrimitive("ping"))))
            }
        }
    }

    private suspend fun serve(s: DefaultWebSocketServerSession) {
        val q = s.call.request.queryParameters
        val upgrading = q["sid"]?.let { conns[it] }
        val conn = upgrading ?: Conn(Backend.store.id(), tokenOf(q["token"], s.call.request.headers["Authorization"]))
        conns[conn.sid] = conn
        if (upgrading == null) {
            s.send(Frame.Text(openPacket(conn.sid, emptyList())))
            pinger(conn)
        }
        // A connection upgrading from polling keeps its packets on polling until the client's "5":
        // the client drops whatever reaches the websocket before, and a poll still waiting would
        // take packets the websocket should carry. The writer waits for any such poll to finish.
        fun startWriter(): Job = s.launch {
            conn.reader.withLock {
                for (m in conn.out) {
                    if (m == "6" && upgrading != null) continue
                    s.send(Frame.Text(m))
                }
            }
        }
        var writer: Job? = if (upgrading == null) startWriter() else null
        try {
            for (frame in s.incoming) {
                if (frame !is Frame.Text) continue
                val text = frame.readText()
                when {
                    text == "2probe" -> {
                        s.send(Frame.Text("3probe"))
                        // A noop ends the waiting poll, so the client can pause polling and upgrade;
                        // later polls don't wait (the client may poll again before it reads "3probe").
                        if (upgrading != null) { conn.probed = true; conn.out.trySend("6") }
                    }
                    text == "5" -> if (upgrading != null && writer == null) {
                        conn.upgraded = true
                        conn.out.trySend("6")
                        writer = startWriter()
                    }
                    else -> receive(conn, text)
                }
            }
        } finally {
            conn.closed = true
            conns.remove(conn.sid)
            writer?.cancel()
        }
    }

    private fun receive(conn: Conn, text: String) {
        if (text.isEmpty()) return
        when (text[0]) {
            '2' -> conn.out.trySend("3" + text.substring(1))
            '1' -> { conn.closed = true; conns.remove(conn.sid); conn.out.close() }
            '4' -> socketPacket(conn, text.substring(1))
        }
    }

    private fun socketPacket(conn: Conn, p: String) {
        if (p.isEmpty()) return
        var i = 1
        if (p[0] == '5' || p[0] == '6') i = p.indexOf('-', 1) + 1 // binary attachments: not used by the app
        if (i < p.length && p[i] == '/') i = p.indexOf(',', i).let { if (it < 0) p.length else it + 1 }
        val idStart = i
        while (i < p.length && p[i].isDigit()) i++
        val ackId = p.substring(idStart, i).toLongOrNull()
        val body = p.substring(i).takeIf { it.isNotBlank() }?.let { runCatching { json.parseToJsonElement(it) }.getOrNull() }
        when (p[0]) {
            '0' -> {
                val auth = body as? JsonObject
                val token = auth?.str("token", "accessToken", "authorization", "Authorization")?.removePrefix("Bearer")?.trim()
                    ?: conn.token
                val user = db { userOfToken(token) }
                if (user == null) {
                    conn.out.trySend("44" + buildJsonObject { put("message", "Unauthorized") })
                } else {
                    conn.user = user.id
                    conn.out.trySend("40" + buildJsonObject { put("sid", conn.sid) })
                }
            }
            '1' -> conn.user = null
            '2' -> {
                val args = body as? JsonArray ?: return
                val event = (args.firstOrNull() as? JsonPrimitive)?.contentOrNull ?: return
                val uid = conn.user
                val user = uid?.let { id -> db { users[id]?.takeIf { !it.deleted } } }
                val answer: JsonElement? = if (user == null) {
                    Chats.envelope(event, null, false, "Unauthorized")
                } else Chats.handle(user, event, payloadOf(args.getOrNull(1)))
                if (ackId != null) conn.out.trySend("43$ackId" + JsonArray(listOfNotNull(answer)))
            }
        }
    }

    private fun payloadOf(e: JsonElement?): JsonObject = when (e) {
        is JsonObject -> e
        is JsonPrimitive -> e.contentOrNull?.let { runCatching { json.parseToJsonElement(it) as? JsonObject }.getOrNull() } ?: JsonObject(emptyMap())
        else -> JsonObject(emptyMap())
    }

    /** Sends an event to every connection of a user. */
    fun emit(userId: String, event: String, payload: JsonElement) {
        val packet = "42" + JsonArray(listOf(JsonPrimitive(event), payload))
        for (c in conns.values) if (c.user == userId && !c.closed) c.out.trySend(packet)
    }

    /** Ends the connections of a user who signed out or left. */
    fun drop(userId: String) {
        for (c in conns.values) if (c.user == userId) {
            c.out.trySend("41")
            c.user = null
        }
    }

    fun closeAll() {
        for (c in conns.values) { c.closed = true; c.out.close() }
        conns.clear()
        scope.cancel()
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }
}
