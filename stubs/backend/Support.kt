package backend

import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class Ticket(val id: String, val user: String, val title: String, val message: String, val images: List<String>, val createdAt: String) {
    var status = 0 // 0 open, 1 answered, 2 closed
    var updatedAt = createdAt
    val answers = mutableListOf<JsonObject>()
    var seen = true
}

/** Support tickets: users open them with a title, a message and images; support answers them. */
object Support {
    val tickets = mutableListOf<Ticket>()

    fun answer(ticketId: String, text: String): Boolean = db {
        val t = tickets.firstOrNull { it.id == ticketId } ?: return@db false
        t.answers += buildJsonObject { put("_id", id()); put("message", text); put("admin", true); put("createdAt", now()) }
        t.status = 1
        t.updatedAt = now()
        t.seen = false
        notify(t.user, null, 5, "Support answered", text)
        true
    }

    fun json(t: Ticket) = buildJsonObject {
        put("_id", t.id); put("id", t.id); put("user", t.user); put("assignedAdmin", JsonNull)
        put("title", t.title); put("message", t.message); put("status", t.status)
        put("images", JsonArray(t.images.map { JsonPrimitive(it) }))
        put("createdAt", t.createdAt); put("updatedAt", t.updatedAt)
        put("answer", JsonArray(t.answers))
        put("myTicket", buildJsonObject { put("_id", t.id); put("message", t.message); put("admin", false); put("createdAt", t.createdAt) })
    }
}

fun Route.supportRoutes() {
    post("/v1/tickets") {
        val me = call.me()
        val parts = call.parts()
        val data = parts.firstOrNull { it.name == "data" && it.fileName == null }
            ?.let { runCatching { json.parseToJsonElement(it.text) as JsonObject }.getOrNull() }
        val title = data?.str("title") ?: parts.firstOrNull { it.name == "title" }?.text
        val message = data?.str("message") ?: parts.firstOrNull { it.name == "message" }?.text
        if (title.isNullOrBlank() || message.isNullOrBlank()) bad("Title and message are required")
        call.respond(db {
            val id = id()
            val images = parts.filter { it.fileName != null && it.bytes.isNotEmpty() }.mapIndexed { i, p ->
                val mime = mimeOf(p)
                val name = "$id-$i.${extOf(mime)}"
                files["ticket/$name"] = StoredFile(p.bytes, mime)
                name
            }
            Support.tickets += Ticket(id, me.id, title.trim(), message.trim(), images, now())
            basic(message = "Ticket sent")
        })
    }
    get("/v1/tickets") {
        val me = call.me()
        call.respond(db {
            val list = Support.tickets.filter { it.user == me.id }.reversed()
            paged(list, call.intParam("page", 1), call.intParam("limit", 20)) { Support.json(it) }
        })
    }
    get("/v1/tickets/unread") {
        val me = call.me()
        call.respond(db {
            val mine = Support.tickets.filter { it.user == me.id }
            val unread = mine.filter { !it.seen }
            // The newest answer of any of my tickets: the admin chat shows it as its last message.
            val last = mine.flatMap { it.answers }.sortedBy { it.str("createdAt") ?: "" }.lastOrNull()
            ok(buildJsonObject {
                put("unreadCount", unread.size)
                put("lastMessage", last ?: JsonNull)
            })
        })
    }
    post("/v1/tickets/seen") {
        val me = call.me()
        db { Support.tickets.filter { it.user == me.id }.forEach { it.seen = true } }
        call.respond(basic())
    }
}
