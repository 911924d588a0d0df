package backend

import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDate
import java.time.Period
import java.util.UUID
import javax.imageio.ImageIO

class StoredFile(val bytes: ByteArray, val mime: String)

class Photo(val id: String, val file: String, val mime: String, val createdAt: String, var isDefault: Boolean)

/** [type] is INCREASE (a gain) or DECREASE (a spend), as the coin history reads it; the kind (dailyReward, ...) is in [description]. */
class Txn(
    val id: String, val user: String, val amount: Long, val before: Long, val after: Long,
    val type: String, val reference: String, val referenceId: String?, val description: String,
    val fromUser: String?, val createdAt: String,
)

class Notice(
    val id: String, val user: String, val fromUser: String?, val type: Int, val title: String,
    val description: String, val createdAt: String, var hidden: Boolean = false, var read: Boolean = false,
)

class User(val id: String, var email: String) {
    var password: String? = null
    var verified = false
    var seed = false
    var deleted = false
    var fullName = ""
    var gender: Int? = null
    var genderChanged = false
    var lookingForChanged = false
    var balance = 0L
    var refCode = ""
    var ref: String? = null
    var timezone: String? = null
    var lat: Double? = null
    var lng: Double? = null
    var fcmToken: String? = null
    var device: JsonObject? = null
    var feedback: JsonObject? = null
    var voiceCount = 0
    var stickerCount = 0
    var reactionCount = 0
    var badge = 0 // 0 none, 1 sent, 2 verified
    var lastNotificationSeen: String? = null
    val createdAt: String = now()
    var updatedAt: String = now()

    /** The public profile fields as PublicProfileBody names them (ints, strings, id lists). */
    val pub = linkedMapOf<String, JsonElement>()
    val photos = mutableListOf<Photo>()

    var receivedActivation = false
    var receivedCompleteProfile = false
    var receivedBaseInfo = false
    var receivedVerify = false
    var receivedTelegram = false
    var receivedInstagram = false
    var dailyStreak = 0
    var dailyLastClaimed: LocalDate? = null

    /** Paid home filters already bought, as "country:XX" / "originality:XX". */
    val paidFilters = mutableSetOf<String>()
}

class Store {
    val random = SecureRandom()
    val users = linkedMapOf<String, User>()
    val byEmail = hashMapOf<String, String>()
    val access = hashMapOf<String, Pair<String, Long>>()
    val refresh = hashMapOf<String, String>()
    val codes = hashMapOf<String, String>() // "email|PURPOSE" -> code
    val lastCode = hashMapOf<String, String>()
    val files = hashMapOf<String, StoredFile>()

    // relations: user -> (other -> time)
    val likes = hashMapOf<String, LinkedHashMap<String, String>>()
    val dislikes = hashMapOf<String, LinkedHashMap<String, String>>()
    val blocks = hashMapOf<String, LinkedHashMap<String, String>>()
    val reports = mutableListOf<JsonObject>()
    val notices = mutableListOf<Notice>()
    val txns = mutableListOf<Txn>()

    init {
        Seed.fill(this)
    }

    fun id(): String = UUID.randomUUID().toString().replace("-", "").take(24)

    fun newCode(email: String, purpose: String): String {
        val c = (1000 + random.nextInt(9000)).toString()
        codes["${email.lowercase()}|$purpose"] = c
        lastCode[email.lowercase()] = c
        return c
    }

    fun takeCode(email: String, purpose: String, code: String?): Boolean {
        val key = "${email.lowercase()}|$purpose"
        if (code == null || codes[key] != code.trim()) return false
        codes.remove(key)
        return true
    }

    fun newUser(email: String): User {
        val u = User(id(), email.trim().lowercase())
        u.refCode = (1..6).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"[random.nextInt(32)] }.joinToString("")
        users[u.id] = u
        byEmail[u.email] = u.id
        return u
    }

    fun issueTokens(u: User): Pair<String, String> {
        val a = "at_" + id() + id()
        val r = "rt_" + id() + id()
        access[a] = u.id to (System.currentTimeMillis() + TOKEN_LIFE_MS)
        refresh[r] = u.id
        return a to r
    }

    fun userOfToken(token: String?): User? {
        val (uid, exp) = access[token ?: return null] ?: return null
        if (exp < System.currentTimeMillis()) return null
        return users[uid]?.takeIf { !it.deleted }
    }

    fun revoke(u: User) {
        access.entries.removeIf { it.value.first == u.id }
        refresh.entries.removeIf { it.value == u.id }
    }

    fun visible(u: User) = users.values.filter { !it.deleted && it.verified && it.id != u.id }

    fun liked(a: String, b: String) = likes[a]?.containsKey(b) == true
    fun disliked(a: String, b: String) = dislikes[a]?.containsKey(b) == true
    fun blocked(a: String, b: String) = blocks[a]?.containsKey(b) == true
    fun matched(a: String, b: String) = liked(a, b) && liked(b, a)

    fun earn(u: User, amount: Long, type: String, reference: String, referenceId: String? = null, from: String? = null) {
        val before = u.balance
        u.balance += amount
        txns += Txn(id(), u.id, amount, before, u.balance, "INCREASE", reference, referenceId, "$type $amount", from, now())
    }

    /** Takes coins for a paid action; the server checks the balance, never the client. */
    fun spend(u: User, amount: Int, type: String, reference: String, referenceId: String? = null) {
        if (amount <= 0) return
        if (u.balance < amount) throw ApiError(HttpStatusCode.PaymentRequired, "Not enough coins")
        val before = u.balance
        u.balance -= amount
        txns += Txn(id(), u.id, -amount.toLong(), before, u.balance, "DECREASE", reference, referenceId, "$type -$amount", null, now())
    }

    fun notify(to: String, from: String?, type: Int, title: String, description: String) {
        notices += Notice(id(), to, from, type, title, description, now())
    }

    fun putImage(key: String, color: Color, label: String): StoredFile {
        val img = BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = color
        g.fillRect(0, 0, 120, 160)
        g.color = Color.WHITE
        g.font = Font(Font.SANS_SERIF, Font.BOLD, 28)
        g.drawString(label.take(3), 12, 90)
        g.dispose()
        val out = ByteArrayOutputStream()
        ImageIO.write(img, "png", out)
        return StoredFile(out.toByteArray(), "image/png").also { files[key] = it }
    }

    companion object {
        const val TOKEN_LIFE_MS = 60L * 60 * 1000
    }
}

fun now(): String = Instant.now().toString()

fun ageOf(u: User): Int? = (u.pub["birthDate"] as? kotlinx.serialization.json.JsonPrimitive)?.content
    ?.let { runCatching { Period.between(LocalDate.parse(it.take(10)), LocalDate.now()).years }.getOrNull() }

/** The signed-in user of a call, from its bearer token; 401 when it has none that is valid. */
fun ApplicationCall.me(): User {
    val header = request.headers["Authorization"] ?: ""
    val token = header.removePrefix("Bearer").trim()
    return synchronized(Backend.store) { Backend.store.userOfToken(token) }
        ?: throw ApiError(HttpStatusCode.Unauthorized, "Unauthorized")
}

/** Runs a block under the store's lock. */
inline fun <T> db(block: Store.() -> T): T = synchronized(Backend.store) { Backend.store.block() }
