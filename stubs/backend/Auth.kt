package backend

import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.patch
import io.ktor.server.routing.post
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import java.security.MessageDigest
import java.util.Base64

private const val VERIFY = "VERIFY"
private const val RESET = "RESET_PASSWORD"
private const val DELETE = "DELETE_ACCOUNT"

/** AuthDto: tokens only once the account may enter (verified). */
private fun Store.authDto(u: User, message: String = "OK"): JsonObject {
    val tokens = if (u.verified) issueTokens(u) else null
    return ok(buildJsonObject {
        put("accessToken", tokens?.first?.let { JsonPrimitive(it) } ?: JsonNull)
        put("expire", if (tokens != null) System.currentTimeMillis() + Store.TOKEN_LIFE_MS else 0)
        put("refreshToken", tokens?.second?.let { JsonPrimitive(it) } ?: JsonNull)
        put("access", u.verified)
        put("verify", !u.verified)
        put("mobile", JsonNull)
        put("email", u.email)
        put("twoFactor", false)
    }, message)
}

private fun purposeOf(s: String?): String = when {
    s == null -> VERIFY
    s.uppercase().contains("RESET") || s.uppercase().contains("PASS") || s == "1" -> RESET
    s.uppercase().contains("DELETE") -> DELETE
    else -> VERIFY
}

private fun hash(p: String) = MessageDigest.getInstance("SHA-256").digest(p.toByteArray()).joinToString("") { "%02x".format(it) }

private fun checkPassword(p: String?) {
    if (p == null || p.length < 6) bad("Password must have at least 6 characters")
}

private fun checkEmail(e: String?): String {
    val email = e?.trim()?.lowercase() ?: bad("Email is required")
    if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) bad("Email is not valid")
    return email
}

private fun Store.afterSignUp(u: User, b: JsonObject) {
    b.str("timezone")?.let { u.timezone = it }
    b.str("latitude")?.toDoubleOrNull()?.let { u.lat = it }
    b.str("longitude")?.toDoubleOrNull()?.let { u.lng = it }
    (b["deviceInfo"] as? JsonObject)?.let { u.device = it }
}

private fun Store.activate(u: User) {
    if (u.verified) return
    u.verified = true
    if (!u.receivedActivation) {
        u.receivedActivation = true
        earn(u, Settings.rewards.accountActivation.toLong(), "accountActivation", "reward")
    }
    Seed.greet(this, u)
}

/**
 * The e-mail a provider's ID token speaks for: the `email` claim of a JWT, the token itself when it
 * is an address, else a stable address made from the token's subject.
 */
internal fun identityOf(provider: String, token: String): String {
    val parts = token.split('.')
    if (parts.size == 3) {
        val payload = runCatching {
            json.parseToJsonElement(String(Base64.getUrlDecoder().decode(parts[1].padEnd((parts[1].length + 3) / 4 * 4, '='))))
                .jsonObject
        }.getOrNull()
        payload?.str("email")?.let { return it.lowercase() }
        payload?.str("sub")?.let { return "$provider-${hash(it).take(12)}@$provider.example" }
    }
    if (token.contains('@')) return token.trim().lowercase()
    return "$provider-${hash(token).take(12)}@$provider.example"
}

fun Route.authRoutes() {
    post("/v1/users/auth/login") {
        val b = call.body()
        val email = checkEmail(b.str("email"))
        val password = b.str("password")
        checkPassword(password)
        call.respond(db {
            val existing = byEmail[email]?.let { users[it] }?.takeIf { !it.deleted }
            val u = if (existing == null) {
                newUser(email).also { it.password = hash(password!!); afterSignUp(it, b) }
            } else {
                if (existing.password != hash(password!!)) throw ApiError(HttpStatusCode.Forbidden, "Wrong email or password")
                existing
            }
            if (!u.verified) newCode(email, VERIFY)
            authDto(u, if (u.verified) "Signed in" else "A code was sent to your email")
        })
    }
    post("/v1/users/auth/verify") {
        val b = call.body()
        val email = checkEmail(b.str("email"))
        call.respond(db {
            val u = byEmail[email]?.let { users[it] }?.takeIf { !it.deleted } ?: notFound("No such account")
            if (u.password != hash(b.str("password") ?: "")) throw ApiError(HttpStatusCode.Forbidden, "Wrong email or password")
            if (!takeCode(email, VERIFY, b.str("code"))) bad("Wrong code")
            activate(u)
            authDto(u, "Verified")
        })
    }
    for (provider in listOf("google", "apple")) {
        post("/v1/users/auth/$provider") {
            val b = call.body()
            val token = b.str("token")?.takeIf { it.isNotBlank() } ?: throw ApiError(HttpStatusCode.Unauthorized, "No token")
            val email = identityOf(provider, token)
            call.respond(db {
                val u = byEmail[email]?.let { users[it] }?.takeIf { !it.deleted }
                    ?: newUser(email).also { afterSignUp(it, b) }
                activate(u)
                authDto(u, "Signed in")
            })
        }
    }
    post("/v1/users/auth/refresh") {
        val token = call.body().str("refreshToken")
        call.respond(db {
            val uid = refresh.remove(token ?: "") ?: unauthorized()
            val u = users[uid]?.takeIf { !it.deleted } ?: unauthorized()
            val (a, r) = issueTokens(u)
            ok(buildJsonObject { put("accessToken", a); put("tokenType", "Bearer"); put("refreshToken", r) })
        })
    }
    post("/v1/users/auth/code/resend") {
        val b = call.body()
        val email = checkEmail(b.str("email"))
        val purpose = purposeOf(b.str("purpose", "type"))
        call.respond(db {
            val u = byEmail[email]?.let { users[it] }?.takeIf { !it.deleted } ?: notFound("No such account")
            if (purpose == VERIFY && u.verified) bad("Already verified")
            newCode(email, purpose)
            basic(message = "A code was sent to your email")
        })
    }
    post("/v1/users/auth/verify/code") {
        val b = call.body()
        val email = checkEmail(b.str("email"))
        val purpose = purposeOf(b.str("purpose", "type"))
        val code = b.str("code", "token")
        call.respond(db {
            if (codes["$email|$purpose"] != code?.trim()) bad("Wrong code")
            basic(message = "Code is valid")
        })
    }
    post("/v1/users/auth/reset/password") {
        val b = call.body()
        val email = checkEmail(b.str("email"))
        val password = b.str("password", "newPassword")
        checkPassword(password)
        call.respond(db {
            val u = byEmail[email]?.let { users[it] }?.takeIf { !it.deleted } ?: notFound("No such account")
            if (!takeCode(email, RESET, b.str("code", "token"))) bad("Wrong code")
            u.password = hash(password!!)
            revoke(u)
            activate(u)
            authDto(u, "Password changed")
        })
    }
    get("/v1/users/auth/logout") {
        val me = call.me()
        db { revoke(me); me.fcmToken = null }
        Realtime.drop(me.id)
        call.respond(basic(message = "Signed out"))
    }
    get("/v1/users/settings") {
        call.me()
        call.respond(basic())
    }
    post("/v1/users/settings/account/delete") {
        val me = call.me()
        db { newCode(me.email, DELETE) }
        call.respond(basic(message = "A code was sent to your email"))
    }
    patch("/v1/users/settings/account/delete") {
        val me = call.me()
        val code = call.body().str("code")?.let { it.toDoubleOrNull()?.toInt()?.toString() ?: it }
        call.respond(db {
            if (!takeCode(me.email, DELETE, code)) bad("Wrong code")
            me.deleted = true
            byEmail.remove(me.email)
            revoke(me)
            basic(message = "Account deleted")
        })
        Realtime.drop(me.id)
    }
}
