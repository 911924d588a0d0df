package backend

import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.delete
import io.ktor.server.routing.post
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.Instant

class ChatRoom(val id: String, val users: List<String>, val createdAt: String) {
    var updatedAt = createdAt
    var lastMessageAt: String? = null
    val hiddenFor = mutableSetOf<String>()
}

class Msg(
    val id: String, val chat: String, val user: String, val clientRequestId: String, val type: Int,
    var message: String?, val file: Pair<String, Long>?, val sticker: Sticker?, val replayMessageId: String?,
) {
    val createdAt = now()
    var updatedAt = createdAt
    var edited = false
    var seen = false
    var deleted = false
    val reactions = linkedMapOf<String, String>() // user -> reaction id
}

class InstantRequest(val id: String, val user: String, val endUser: String, val createdAt: String) {
    var status = 0 // 0 waiting, 1 accepted, 2 rejected
    var updatedAt = createdAt
}

/** Chats, messages and message requests; the realtime events and the chat HTTP routes share them. */
object Chats {
    const val MESSAGE = 0
    const val STICKER = 1
    const val VOICE = 2
    const val IMAGE = 3

    val rooms = linkedMapOf<String, ChatRoom>()
    // Read by the socket, the HTTP routes and the tests on their own threads: iteration never sees a half-made change.
    val messages: MutableList<Msg> = java.util.concurrent.CopyOnWriteArrayList()
    val requests = mutableListOf<InstantRequest>()

    fun envelope(event: String, data: JsonElement?, success: Boolean = true, message: String = "OK", type: String = "response") =
        buildJsonObject {
            put("eventName", event); put("responseType", type); put("success", success); put("message", message)
            put("data", data ?: JsonNull)
        }

    fun roomOf(a: String, b: String) = rooms.values.firstOrNull { it.users.toSet() == setOf(a, b) }

    private fun other(room: ChatRoom, me: String) = room.users.first { it != me }

    fun Store.reactionJson(id: String): JsonElement {
        val r = Seed.reactions.firstOrNull { it.id == id } ?: return JsonNull
        return buildJsonObject {
            put("_id", r.id); put("id", r.id); put("emoji", "${r.id}.png"); put("isDefault", r.isDefault); put("status", true)
            put("file", "${r.id}.png"); put("createdAt", "2026-01-01T00:00:00Z"); put("updatedAt", "2026-01-01T00:00:00Z")
        }
    }

    fun Store.msgJson(m: Msg, depth: Int = 0): JsonObject = buildJsonObject {
        put("_id", m.id); put("id", m.id); put("user", m.user); put("clientRequestId", m.clientRequestId)
        put("chat", m.chat); put("chatId", m.chat); put("__v", 0); put("v", 0)
        put("createdAt", m.createdAt); put("updatedAt", m.updatedAt); put("edited", m.edited)
        put("file", m.file?.let { (f, d) -> buildJsonObject { put("filename", f); put("duration", d) } } ?: JsonNull)
        put("message", if (m.deleted) JsonNull else m.message?.let { JsonPrimitive(it) } ?: JsonNull)
        put("sticker", m.sticker?.let { s ->
            buildJsonObject { put("_id", s.id); put("id", s.id); put("fileName", s.fileName); put("status", true) }
        } ?: JsonNull)
        put("replayMessageId", m.replayMessageId?.let { JsonPrimitive(it) } ?: JsonNull)
        put("replayMessage", if (depth == 0) m.replayMessageId?.let { r -> messages.firstOrNull { it.id == r } }?.let { msgJson(it, 1) } ?: JsonNull else JsonNull)
        put("reactions", JsonArray(m.reactions.map { (u, r) -> buildJsonObject { put("user", u); put("reaction", reactionJson(r)) } }))
        put("seen", m.seen); put("deleted", m.deleted); put("type", m.type)
    }

    fun Store.chatJson(room: ChatRoom, me: User): JsonObject = buildJsonObject {
        put("_id", room.id); put("id", room.id)
        put("users", JsonArray(room.users.mapNotNull { users[it] }.map { privateLite(this@chatJson, me, it) }))
        put("lastMessageAt", room.lastMessageAt?.let { JsonPrimitive(it) } ?: JsonNull)
        put("createdAt", room.createdAt); put("updatedAt", room.updatedAt); put("__v", 0)
        val last = messages.lastOrNull { it.chat == room.id }
        put("lastMessage", last?.let { m ->
            val j = msgJson(m, 1)
            buildJsonObject {
                for ((k, v) in j) if (k != "reactions" && k != "sticker") put(k, v)
                put("sticker", m.sticker?.id?.let { JsonPrimitive(it) } ?: JsonNull)
                put("reactions", JsonArray(m.reactions.values.map { reactionJson(it) }))
            }
        } ?: JsonNull)
        put("unreadCount", messages.count { it.chat == room.id && it.user != me.id && !it.seen && !it.deleted })
        put("createdAtMillis", Instant.parse(room.createdAt).toEpochMilli())
    }

    private fun Store.room(me: User, chatId: String?): ChatRoom {
        val id = chatId ?: bad("No chat")
        val room = rooms[id] ?: roomOf(me.id, id) ?: notFound("Chat not found")
        if (me.id !in room.users) notFound("Chat not found")
        return room
    }

    private fun Store.canTalk(me: User, to: User): Boolean =
        matched(me.id, to.id) || roomOf(me.id, to.id) != null ||
            requests.any { it.status == 1 && setOf(it.user, it.endUser) == setOf(me.id, to.id) }

    /** Adds a message from [me] to [endUser], making the chat on the first one; pushes it to the other side. */
    fun Store.post(me: User, endUser: String?, type: Int, clientRequestId: String, text: String?, file: Pair<String, Long>?,
                   sticker: Sticker?, replay: String?): Msg {
        val to = users[endUser ?: bad("No receiver")]?.takeIf { !it.deleted } ?: notFound("User not found")
        if (to.id == me.id) bad("That is you")
        if (blocked(to.id, me.id) || blocked(me.id, to.id)) throw ApiError(HttpStatusCode.Forbidden, "Blocked")
        if (!canTalk(me, to)) throw ApiError(HttpStatusCode.Forbidden, "You can chat after a match or an accepted request")
        var room = roomOf(me.id, to.id)
        val fresh = room == null
        if (room == null) room = ChatRoom(id(), listOf(me.id, to.id), now()).also { rooms[it.id] = it }
        if (replay != null && messages.none { it.id == replay && it.chat == room.id }) bad("Reply target not found")
        val m = Msg(id(), room.id, me.id, clientRequestId, type, text, file, sticker, replay)
        messages += m
        room.lastMessageAt = m.createdAt
        room.updatedAt = m.createdAt
        room.hiddenFor.clear()
        if (fresh) {
            Realtime.emit(to.id, "new-chat", envelope("new-chat", chatJson(room, to), type = "event"))
            Realtime.emit(me.id, "new-chat", envelope("new-chat", chatJson(room, me), type = "event"))
        }
        Realtime.emit(to.id, "new-message", envelope("new-message", msgJson(m), type = "event"))
        return m
    }

    private fun Store.own(me: User, id: String?): Msg {
        val m = messages.firstOrNull { it.id == id } ?: notFound("Message not found")
        if (m.user != me.id) throw ApiError(HttpStatusCode.Forbidden, "Not your message")
        if (m.deleted) bad("Message was deleted")
        return m
    }

    private fun Store.pushUpdate(m: Msg) {
        val room = rooms[m.chat] ?: return
        for (u in room.users) Realtime.emit(u, "set-reaction", envelope("set-reaction", msgJson(m), type = "event"))
    }

    private fun ts(s: String?): Instant = s?.let { v -> runCatching { Instant.parse(v) }.getOrNull() ?: v.toLongOrNull()?.let { Instant.ofEpochMilli(it) } }
        ?: Instant.EPOCH

    private fun Store.requestJson(r: InstantRequest, me: User) = buildJsonObject {
        put("_id", r.id); put("id", r.id)
        put("user", privateLite(this@requestJson, me, users[r.user]!!))
        put("endUser", privateLite(this@requestJson, me, users[r.endUser]!!))
        put("status", r.status); put("createdAt", r.createdAt); put("updatedAt", r.updatedAt)
    }

    private fun page(list: List<JsonObject>, limit: Int) = buildJsonObject {
        put("docs", JsonArray(list)); put("messages", JsonArray(list)); put("page", 1); put("limit", limit)
        put("pages", 1); put("totalDocs", list.size)
    }

    /** One realtime request from a signed-in user; the answer is the ack payload. */
    fun handle(me: User, event: String, b: JsonObject): JsonObject? = db {
        try {
            val data: JsonElement? = when (event) {
                "get-chats" -> {
                    val limit = b.int("limit") ?: 20
                    val all = rooms.values.filter { me.id in it.users && me.id !in it.hiddenFor }
                        .sortedByDescending { it.lastMessageAt ?: it.createdAt }
                    val last = b.str("lastChatId")?.takeIf { it.isNotEmpty() }
                    val at = all.indexOfFirst { it.id == last }
                    val slice = when {
                        last == null || at < 0 -> all.take(limit)
                        b.int("orderType") == 1 -> all.take(at).takeLast(limit)
                        else -> all.drop(at + 1).take(limit)
                    }
                    buildJsonObject {
                        put("docs", JsonArray(slice.map { chatJson(it, me) })); put("chats", JsonArray(slice.map { chatJson(it, me) }))
                        put("page", 1); put("limit", limit); put("pages", 1)
                    }
                }
                "get-chat" -> chatJson(room(me, b.str("chatId")), me)
                "get-chat-messages" -> {
                    val room = room(me, b.str("chatId"))
                    val limit = b.int("limit") ?: 50
                    val all = messages.filter { it.chat == room.id }
                    val last = b.str("lastMessageId")?.takeIf { it.isNotEmpty() }
                    val at = all.indexOfFirst { it.id == last }
                    val slice = when {
                        last == null || at < 0 -> all.takeLast(limit)
                        b.int("orderType") == 1 -> all.drop(at + 1).take(limit)
                        else -> all.take(at).takeLast(limit)
                    }
                    page(slice.reversed().map { msgJson(it) }, limit)
                }
                "sync-message" -> {
                    val room = room(me, b.str("chatId"))
                    val since = ts(b.str("lastUpdatedAt"))
                    val limit = b.int("limit") ?: 30
                    page(messages.filter { it.chat == room.id && Instant.parse(it.updatedAt).isAfter(since) }
                        .sortedBy { it.updatedAt }.take(limit).map { msgJson(it) }, limit)
                }
                "get-message" -> {
                    val m = messages.firstOrNull { it.id == b.str("messageId", "remoteId") } ?: notFound("Message not found")
                    room(me, m.chat)
                    msgJson(m)
                }
                "send-message" -> {
                    val text = b.str("message")?.takeIf { it.isNotBlank() } ?: bad("Empty message")
                    msgJson(post(me, b.str("endUser"), MESSAGE, b.str("clientRequestId") ?: "", text, null, null, b.str("replayMessageId")))
                }
                "send-sticker" -> {
                    val sticker = Seed.stickers.firstOrNull { it.id == b.str("sticker") || it.fileName == b.str("sticker") } ?: notFound("No such sticker")
                    if (me.stickerCount <= 0) throw ApiError(HttpStatusCode.PaymentRequired, "No stickers left")
                    val m = post(me, b.str("endUser"), STICKER, b.str("clientRequestId") ?: "", null, null, sticker, b.str("replayMessageId"))
                    me.stickerCount--
                    msgJson(m)
                }
                "edit-message" -> {
                    val m = own(me, b.str("messageId"))
                    if (m.type != MESSAGE) bad("Only text can be edited")
                    m.message = b.str("message")?.takeIf { it.isNotBlank() } ?: bad("Empty message")
                    m.edited = true
                    m.updatedAt = now()
                    pushUpdate(m)
                    msgJson(m)
                }
                "delete-message" -> {
                    val m = own(me, b.str("messageId"))
                    m.deleted = true
                    m.updatedAt = now()
                    pushUpdate(m)
                    msgJson(m)
                }
                "message-seen" -> {
                    val room = room(me, b.str("chatId"))
                    val upTo = ts(b.str("timestamp")).takeIf { it != Instant.EPOCH } ?: Instant.now()
                    messages.filter { it.chat == room.id && it.user != me.id && !Instant.parse(it.createdAt).isAfter(upTo) }
                        .forEach { it.seen = true }
                    val seen = buildJsonObject { put("chatId", room.id); put("timestamp", upTo.toString()); put("user", me.id) }
                    Realtime.emit(other(room, me.id), "message-seen", envelope("message-seen", seen, type = "event"))
                    seen
                }
                "set-reaction" -> {
                    val m = messages.firstOrNull { it.id == b.str("messageId") } ?: notFound("Message not found")
                    room(me, m.chat)
                    val r = b.str("reactionId") ?: bad("No reaction")
                    if (Seed.reactions.none { it.id == r }) notFound("No such reaction")
                    if (m.reactions[me.id] == r) m.reactions.remove(me.id)
                    else {
                        if (me.reactionCount > 0) me.reactionCount-- else spend(me, Settings.costs.reaction, "reaction", "chat", m.id)
                        m.reactions[me.id] = r
                    }
                    m.updatedAt = now()
                    pushUpdate(m)
                    msgJson(m)
                }
                "get-reactions" -> JsonArray(Seed.reactions.map { reactionJson(it.id) })
                "instant-message", "send-instant-message" -> {
                    val to = users[b.str("endUser") ?: bad("No receiver")]?.takeIf { !it.deleted } ?: notFound("User not found")
                    if (to.id == me.id) bad("That is you")
                    if (blocked(to.id, me.id)) throw ApiError(HttpStatusCode.Forbidden, "Blocked")
                    if (requests.any { it.user == me.id && it.endUser == to.id && it.status == 0 }) bad("Request already sent")
                    if (!matched(me.id, to.id)) spend(me, Settings.costs.instantMessage, "instantMessage", "chat", to.id)
                    val r = InstantRequest(id(), me.id, to.id, now())
                    requests += r
                    Realtime.emit(to.id, "instant-message", envelope("instant-message", requestJson(r, to), type = "event"))
                    notify(to.id, me.id, 3, "Message request", "You have a new message request")
                    requestJson(r, me)
                }
                "get-instant-chat-request" -> {
                    val limit = b.int("limit") ?: 20
                    val all = requests.filter { it.endUser == me.id && it.status == 0 }.reversed()
                    val last = b.str("lastId")?.takeIf { it.isNotEmpty() }
                    val at = all.indexOfFirst { it.id == last }
                    val slice = if (at < 0) all.take(limit) else all.drop(at + 1).take(limit)
                    buildJsonObject {
                        put("docs", JsonArray(slice.map { requestJson(it, me) })); put("page", b.int("page") ?: 1)
                        put("limit", limit); put("pages", 1); put("totalDocs", all.size)
                    }
                }
                "update-instant-message" -> {
                    val r = requests.firstOrNull { it.id == b.str("instantMessageId") && it.endUser == me.id } ?: notFound("Request not found")
                    val status = b.int("status") ?: bad("No status")
                    if (status !in 1..2) bad("Bad status")
                    r.status = status
                    r.updatedAt = now()
                    if (status == 1) {
                        val room = roomOf(r.user, r.endUser) ?: ChatRoom(id(), listOf(r.user, r.endUser), now()).also { rooms[it.id] = it }
                        for (u in room.users) Realtime.emit(u, "new-chat", envelope("new-chat", chatJson(room, users[u]!!), type = "event"))
                    }
                    requestJson(r, me)
                }
                "typing" -> {
                    val room = room(me, b.str("chatId"))
                    Realtime.emit(other(room, me.id), "typing", buildJsonObject { put("chatId", room.id); put("user", me.id); put("text", b.str("text") ?: "") })
                    null
                }
                "ping", "pong" -> return@db null
                else -> bad("Unknown event $event")
            }
            envelope(event, data)
        } catch (e: ApiError) {
            envelope(event, null, false, e.message)
        }
    }
}

fun Route.chatRoutes() {
    delete("/v1/chats/{chatId}") {
        val me = call.me()
        call.respond(db {
            val room = Chats.rooms[call.parameters["chatId"]]?.takeIf { me.id in it.users } ?: notFound("Chat not found")
            room.hiddenFor += me.id
            basic(message = "Chat deleted")
        })
    }
    post("/v1/chats/file/message") {
        val me = call.me()
        val parts = call.parts()
        val file = parts.firstOrNull { it.name == "file" } ?: bad("No file")
        if (file.bytes.isEmpty()) bad("Empty file")
        if (file.bytes.size > 10 * 1024 * 1024) bad("File is larger than 10 MB")
        fun field(n: String) = parts.firstOrNull { it.name == n && it !== file }?.text?.takeIf { it.isNotEmpty() }
        // The app labels every chat file m4a (voice and photo alike), so a photo is told by its first bytes.
        val mime = imageMimeOf(file.bytes) ?: mimeOf(file).let { if (it == "application/octet-stream" && (file.mime ?: "").contains("m4a")) "audio/mp4" else it }
        val type = if (mime.startsWith("image/")) Chats.IMAGE else Chats.VOICE
        call.respond(db {
            val fromInventory = type != Chats.VOICE || me.voiceCount > 0
            if (!fromInventory && me.balance < Settings.costs.voiceChat) throw ApiError(HttpStatusCode.PaymentRequired, "Not enough coins")
            val name = "${id()}.${extOf(mime)}"
            val m = with(Chats) { post(me, field("endUser"), type, field("clientRequestId") ?: "", null, name to 0L, null, field("replayMessageId")) }
            if (type == Chats.VOICE) {
                if (fromInventory) me.voiceCount-- else spend(me, Settings.costs.voiceChat, "voiceChat", "chat", m.id)
            }
            val stored = StoredFile(file.bytes, mime)
            files["chat/file/$name"] = stored
            files["chat/file/${m.id}"] = stored
            ok(with(Chats) { msgJson(m) })
        })
    }
}
