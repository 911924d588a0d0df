package backend

import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.delete
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.Instant

class Pin(val id: String, val user: String, val plan: PinPlan, val createdAt: String, var expireAt: Instant)

object Pins {
    val all = mutableListOf<Pin>()
    fun active(uid: String) = all.lastOrNull { it.user == uid && it.expireAt.isAfter(Instant.now()) }
}

private fun planJson(p: PinPlan) = buildJsonObject {
    put("_id", p.id); put("id", p.id); put("hours", p.hours); put("price", p.price); put("status", true)
    put("createdAt", "2026-01-01T00:00:00Z"); put("updatedAt", "2026-01-01T00:00:00Z")
    put("titles", JsonArray(p.titles.map { (lang, t) -> buildJsonObject { put("_id", "${p.id}-$lang"); put("lang", lang); put("title", t) } }))
}

private fun Store.pinJson(pin: Pin, viewer: User) = buildJsonObject {
    put("_id", pin.id); put("id", pin.id); put("createdAt", pin.createdAt); put("updatedAt", pin.createdAt)
    put("expire_at", pin.expireAt.toString()); put("expireAt", pin.expireAt.toString()); put("hours", pin.plan.hours)
    put("pin", planJson(pin.plan))
    put("user", privateLite(this@pinJson, viewer, users[pin.user]!!))
}

private fun Store.other(me: User, id: String?): User {
    val u = users[id ?: bad("No user")]?.takeIf { !it.deleted } ?: notFound("User not found")
    if (u.id == me.id) bad("That is you")
    return u
}

/** A list item with the viewer's relation, in the shape of the activity DTOs. */
private fun Store.card(me: User, u: User, at: String): JsonObject = buildJsonObject {
    for ((k, v) in privateLite(this@card, me, u)) put(k, v)
    put("createdAt", at); put("updatedAt", at); put("user", u.id); put("disliked", "")
}

fun Route.homeRoutes() {
    get("/v1/home") {
        val me = call.me()
        val q = call.request.queryParameters
        call.respond(db {
            // The gender dealt (app.profile3.Gender's 1 or 2): the filter's, else the one I look for;
            // an account that has named none yet (0) is dealt either.
            val lookingFor = q["lookingFor"]?.toIntOrNull() ?: lookingFor(me)
            val country = q["country"]?.takeIf { it.isNotEmpty() }
            val origin = q["originality"]?.takeIf { it.isNotEmpty() }
            if (country != null && "country:$country" !in me.paidFilters) {
                spend(me, Settings.costs.homeCountryFilter, "homeCountryFilter", "filter", country)
                me.paidFilters += "country:$country"
            }
            if (origin != null && "originality:$origin" !in me.paidFilters) {
                spend(me, Settings.costs.homeOriginalityFilter, "homeOriginalityFilter", "filter", origin)
                me.paidFilters += "originality:$origin"
            }
            val minAge = q["minAge"]?.toIntOrNull() ?: 18
            val maxAge = q["maxAge"]?.toIntOrNull() ?: 99
            fun v(u: User, k: String) = (u.pub[k] as? JsonPrimitive)?.content
            val list = visible(me).filter { u ->
                !liked(me.id, u.id) && !disliked(me.id, u.id) && !blocked(me.id, u.id) && !blocked(u.id, me.id) &&
                    (lookingFor == 0 || u.gender == lookingFor) &&
                    (q["whyHere"] == null || v(u, "whyHere") == q["whyHere"]) &&
                    (q["relation"] == null || v(u, "relation") == q["relation"]) &&
                    (ageOf(u) ?: 18) in minAge..maxAge &&
                    (country == null || v(u, "country") == country) &&
                    (origin == null || v(u, "originality") == origin)
            }.sortedByDescending { Pins.active(it.id) != null }
            val page = call.intParam("page", 1).coerceAtLeast(1)
            // Each user as ProfileDto.data (the profile the app caches with savePublicProfile).
            val items = list.drop((page - 1) * 10).take(10).map { profileData(this, it, me) }
            ok(JsonArray(items))
        })
    }
    post("/v1/home/like") {
        val me = call.me()
        val id = call.body().str("id")
        call.respond(db {
            val u = other(me, id)
            if (blocked(u.id, me.id) || blocked(me.id, u.id)) bad("Blocked")
            dislikes[me.id]?.remove(u.id)
            val first = likes.getOrPut(me.id) { linkedMapOf() }.put(u.id, now()) == null
            val matched = matched(me.id, u.id)
            if (first) {
                notify(u.id, me.id, if (matched) 2 else 1, if (matched) "New match" else "New like",
                    "${(me.pub["viewName"] as? JsonPrimitive)?.content ?: "Someone"} ${if (matched) "matched with you" else "liked you"}")
                if (matched) notify(me.id, u.id, 2, "New match", "You matched with ${(u.pub["viewName"] as? JsonPrimitive)?.content}")
            }
            val img = u.photos.firstOrNull { it.isDefault } ?: u.photos.firstOrNull()
            ok(buildJsonObject {
                put("matched", matched)
                put("profileImg", if (matched && img != null) fileJson(img) else JsonNull)
            })
        })
    }
    post("/v1/home/dislike") {
        val me = call.me()
        val id = call.body().str("id")
        call.respond(db {
            val u = other(me, id)
            likes[me.id]?.remove(u.id)
            val at = now()
            dislikes.getOrPut(me.id) { linkedMapOf() }[u.id] = at
            ok(buildJsonObject {
                put("_id", id()); put("createdAt", at); put("updatedAt", at); put("disliked", u.id); put("user", me.id)
            })
        })
    }
    post("/v1/users/block") {
        val me = call.me()
        val id = call.body().str("userId")
        call.respond(db {
            val u = other(me, id)
            blocks.getOrPut(me.id) { linkedMapOf() }[u.id] = now()
            basic(message = "Blocked")
        })
    }
    delete("/v1/users/block/{id}") {
        val me = call.me()
        call.respond(db {
            blocks[me.id]?.remove(call.parameters["id"]) ?: notFound("Not blocked")
            basic(message = "Unblocked")
        })
    }
    get("/v1/users/block") {
        val me = call.me()
        call.respond(db {
            val list = (blocks[me.id] ?: linkedMapOf()).entries.reversed().mapNotNull { users[it.key] }
            paged(list, call.intParam("page", 1), call.intParam("limit", 20)) { u ->
                buildJsonObject { put("_id", u.id); put("id", u.id); put("publicData", publicLite(u)) }
            }
        })
    }
    get("/v1/activity/{type}") {
        val me = call.me()
        val type = call.parameters["type"]!!.lowercase().replace("-", "").replace("_", "")
        call.respond(db {
            val entries: List<Pair<String, String>> = when {
                type.contains("match") || type == "3" -> (likes[me.id] ?: linkedMapOf()).filter { matched(me.id, it.key) }.map { it.key to it.value }
                type.contains("dislike") || type == "2" -> (dislikes[me.id] ?: linkedMapOf()).map { it.key to it.value }
                type.contains("likedyou") || type.contains("likedme") || type.contains("likesme") || type.contains("received") || type == "0" ->
                    likes.filter { it.value.containsKey(me.id) }.map { it.key to it.value[me.id]!! }
                else -> (likes[me.id] ?: linkedMapOf()).map { it.key to it.value }
            }
            val list = entries.sortedByDescending { it.second }
                .mapNotNull { (id, at) -> users[id]?.takeIf { !it.deleted && !blocked(me.id, it.id) }?.let { it to at } }
            paged(list, call.intParam("page", 1), call.intParam("limit", 20)) { (u, at) -> card(me, u, at) }
        })
    }
    delete("/v1/activity/like/{id}") {
        val me = call.me()
        call.respond(db {
            val id = call.parameters["id"]!!
            if (likes[me.id]?.containsKey(id) != true) notFound("Not liked")
            spend(me, Settings.costs.undoLike, "undoLike", "undo", id)
            likes[me.id]!!.remove(id)
            basic(message = "Like undone")
        })
    }
    delete("/v1/activity/dislike/{id}") {
        val me = call.me()
        call.respond(db {
            val id = call.parameters["id"]!!
            if (dislikes[me.id]?.containsKey(id) != true) notFound("Not disliked")
            spend(me, Settings.costs.undoDislike, "undoDislike", "undo", id)
            dislikes[me.id]!!.remove(id)
            basic(message = "Dislike undone")
        })
    }
    get("/v1/pins") {
        call.me()
        call.respond(paged(Seed.pins, call.intParam("page", 1), call.intParam("limit", 20)) { planJson(it) })
    }
    post("/v1/pins") {
        val me = call.me()
        val id = call.body().str("id")
        call.respond(db {
            val plan = Seed.pins.firstOrNull { it.id == id } ?: notFound("No such plan")
            spend(me, plan.price, "pin", "pin", plan.id)
            val current = Pins.active(me.id)
            if (current != null) current.expireAt = current.expireAt.plusSeconds(plan.hours * 3600L)
            else Pins.all += Pin(id(), me.id, plan, now(), Instant.now().plusSeconds(plan.hours * 3600L))
            basic(message = "Your profile is pinned")
        })
    }
    get("/v1/pins/current") {
        val me = call.me()
        call.respond(db { ok(Pins.active(me.id)?.let { pinJson(it, me) }) })
    }
    get("/v1/pins/list") {
        val me = call.me()
        call.respond(db {
            val list = Pins.all.filter { it.expireAt.isAfter(Instant.now()) && users[it.user]?.deleted == false && !blocked(me.id, it.user) }
            ok(JsonArray(list.map { pinJson(it, me) }))
        })
    }
    get("/v1/users/nearby") {
        val me = call.me()
        call.respond(db {
            // Only users with a photo: the app builds each nearby row around its first file and
            // cannot show one without (PublicProfileLiteModel.primaryFile).
            val list = visible(me).filter { it.lat != null && it.photos.isNotEmpty() && !blocked(me.id, it.id) && !blocked(it.id, me.id) }
                .sortedBy { distanceKm(me, it) }
            // The nearby list's distance is in metres (the app shows PublicProfileLiteModel.distanceKm,
            // distance / 1000); the other lists and profiles carry kilometres, which the cards show as they are.
            paged(list, call.intParam("page", 1), call.intParam("limit", 20)) { JsonObject(privateLite(this, me, it) + ("distance" to JsonPrimitive(distanceMetres(me, it)))) }
        })
    }
}

fun Route.notificationRoutes() {
    get("/v1/notifications") {
        val me = call.me()
        call.respond(db {
            val list = notices.filter { it.user == me.id && !it.hidden }.reversed()
            val out = paged(list, call.intParam("page", 1), call.intParam("limit", 20)) { n ->
                buildJsonObject {
                    put("_id", n.id); put("id", n.id); put("user", n.user); put("userId", n.user)
                    put("title", n.title); put("description", n.description); put("type", n.type)
                    put("read", n.read); put("createdAt", n.createdAt)
                    put("fromUser", n.fromUser?.let { users[it] }?.let { f ->
                        buildJsonObject {
                            put("_id", f.id); put("id", f.id)
                            put("gender", if (f.deleted) JsonNull else f.gender?.let { JsonPrimitive(it) } ?: JsonNull)
                            put("publicData", publicLite(f))
                        }
                    } ?: JsonNull)
                }
            }
            list.forEach { it.read = true }
            me.lastNotificationSeen = now()
            out
        })
    }
    get("/v1/notifications/count") {
        val me = call.me()
        call.respond(db {
            val n = notices.count { it.user == me.id && !it.hidden && !it.read }
            buildJsonObject { put("status", 200); put("success", true); put("message", "OK"); put("data", n); put("count", n) }
        })
    }
    delete("/v1/notifications/hide/{id}") {
        val me = call.me()
        call.respond(db {
            val n = notices.firstOrNull { it.id == call.parameters["id"] && it.user == me.id } ?: notFound("No such notification")
            n.hidden = true
            basic(message = "Hidden")
        })
    }
}
