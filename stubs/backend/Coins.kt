package backend

import io.ktor.http.ContentType
import io.ktor.server.response.respond
import io.ktor.server.response.respondText
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.LocalDate

/** Where the user stands in the daily reward cycle today. */
private fun dailyState(u: User): Pair<Boolean, Int> {
    val today = LocalDate.now()
    val last = u.dailyLastClaimed
    val available = last != today
    val streak = when {
        last == today -> u.dailyStreak
        last == today.minusDays(1) -> u.dailyStreak % Settings.rewards.daily.size
        else -> 0
    }
    return available to streak
}

fun Route.coinRoutes() {
    get("/v1/users/rewards/daily/available") {
        val me = call.me()
        call.respond(db {
            val (available, streak) = dailyState(me)
            ok(buildJsonObject {
                put("available", available)
                put("dailyReward", JsonArray(Settings.rewards.daily.mapIndexed { i, r ->
                    buildJsonObject { put("claimed", i < streak); put("reward", r) }
                }))
            })
        })
    }
    get("/v1/users/rewards/daily/claim") {
        val me = call.me()
        call.respond(db {
            val (available, streak) = dailyState(me)
            if (!available) bad("Today's reward was already claimed")
            val amount = Settings.rewards.daily[streak]
            me.dailyStreak = streak + 1
            me.dailyLastClaimed = LocalDate.now()
            earn(me, amount.toLong(), "dailyReward", "reward")
            ok(buildJsonObject { put("rewardAmount", amount); put("fullName", me.fullName) })
        })
    }
    get("/v1/users/rewards") {
        val me = call.me()
        call.respond(db {
            ok(buildJsonObject {
                put("dailyReward", buildJsonObject {
                    put("streak", me.dailyStreak)
                    put("lastClaimed", me.dailyLastClaimed?.toString()?.let { JsonPrimitive(it) } ?: JsonNull)
                })
                put("receivedAccountActivationReward", me.receivedActivation)
                put("receivedCompleteProfileReward", me.receivedCompleteProfile)
                put("receivedVerifyReward", me.receivedVerify)
                put("receivedTelegramReward", me.receivedTelegram)
                put("receivedInstagramReward", me.receivedInstagram)
            })
        })
    }
    get("/v1/users/transactions") {
        val me = call.me()
        val type = call.request.queryParameters["transactionType"]
        call.respond(db {
            val list = txns.filter { it.user == me.id && (type.isNullOrEmpty() || it.type == type) }.reversed()
            paged(list, call.intParam("page", 1), call.intParam("limit", 20)) { t ->
                buildJsonObject {
                    put("_id", t.id); put("id", t.id); put("amount", t.amount)
                    put("balanceBefore", t.before); put("balanceAfter", t.after); put("blockedUntil", "")
                    put("createdAt", t.createdAt); put("updatedAt", t.createdAt); put("description", t.description)
                    put("fromUser", t.fromUser?.let { users[it] }?.let { privateLite(this@db, me, it) } ?: JsonNull)
                    put("reference", t.reference); put("referenceId", t.referenceId?.let { JsonPrimitive(it) } ?: JsonNull)
                    put("type", t.type); put("user", t.user)
                }
            }
        })
    }
    get("/v1/store") {
        call.me()
        val type = call.request.queryParameters["type"]?.lowercase()
        val list = Seed.packs.filter {
            when {
                type.isNullOrEmpty() -> true
                type.startsWith("voice") -> it.voice > 0
                type.startsWith("reaction") -> it.reaction > 0
                type.startsWith("sticker") -> it.sticker > 0
                else -> true
            }
        }
        call.respond(paged(list, call.intParam("page", 1), call.intParam("limit", 20)) { p ->
            buildJsonObject {
                put("_id", p.id); put("id", p.id); put("voiceCount", p.voice); put("reactionCount", p.reaction)
                put("stickerCount", p.sticker); put("price", p.price); put("status", true)
                put("createdAt", "2026-01-01T00:00:00Z"); put("updatedAt", "2026-01-01T00:00:00Z")
            }
        })
    }
    post("/v1/store/{id}") {
        val me = call.me()
        call.respond(db {
            val p = Seed.packs.firstOrNull { it.id == call.parameters["id"] } ?: notFound("No such pack")
            spend(me, p.price, "storePack", "store", p.id)
            me.voiceCount += p.voice; me.reactionCount += p.reaction; me.stickerCount += p.sticker
            basic(message = "Purchased")
        })
    }
    get("/v1/chats/stickers") {
        call.me()
        call.respond(paged(Seed.stickers, call.intParam("page", 1), call.intParam("limit", 50)) { s ->
            buildJsonObject { put("_id", s.id); put("id", s.id); put("fileName", s.fileName); put("status", true) }
        })
    }
    get("/social/{name}") {
        call.respondText("Follow us on ${call.parameters["name"]}", ContentType.Text.Plain)
    }
}
