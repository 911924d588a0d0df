package backend

import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.header
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.delete
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.put
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.LocalDate

class Part(val name: String?, val fileName: String?, val mime: String?, val bytes: ByteArray) {
    val text get() = String(bytes, Charsets.UTF_8)
}

/**
 * Reads a multipart/form-data body. The app's client sends a second Content-Disposition header
 * carrying only the file name, so every such header of a part is read, not only the first.
 */
suspend fun ApplicationCall.parts(): List<Part> {
    val type = request.header("Content-Type") ?: bad("Not multipart")
    val boundary = type.split(";").map { it.trim() }.firstOrNull { it.startsWith("boundary=") }
        ?.removePrefix("boundary=")?.trim('"') ?: bad("No boundary")
    val body = receive<ByteArray>()
    val delim = "--$boundary".toByteArray()
    val out = mutableListOf<Part>()
    var pos = indexOf(body, delim, 0)
    while (pos >= 0) {
        var start = pos + delim.size
        if (start + 1 < body.size && body[start] == '-'.code.toByte() && body[start + 1] == '-'.code.toByte()) break
        if (start + 1 < body.size && body[start] == '\r'.code.toByte()) start += 2
        val headEnd = indexOf(body, "\r\n\r\n".toByteArray(), start)
        if (headEnd < 0) break
        val next = indexOf(body, "\r\n".toByteArray() + delim, headEnd + 4)
        if (next < 0) break
        val headers = String(body, start, headEnd - start, Charsets.UTF_8).split("\r\n")
        var name: String? = null
        var fileName: String? = null
        var mime: String? = null
        for (h in headers) {
            val i = h.indexOf(':')
            if (i < 0) continue
            val key = h.substring(0, i).trim().lowercase()
            val value = h.substring(i + 1).trim()
            if (key == "content-disposition") {
                Regex("(?:^|;)\\s*name=\"?([^\";]*)\"?").find(value)?.let { name = it.groupValues[1] }
                Regex("filename=\"?([^\";]*)\"?").find(value)?.let { fileName = it.groupValues[1] }
            } else if (key == "content-type") mime = value
        }
        out += Part(name, fileName, mime, body.copyOfRange(headEnd + 4, next))
        pos = next + 2
    }
    return out
}

private fun indexOf(hay: ByteArray, needle: ByteArray, from: Int): Int {
    outer@ for (i in from..hay.size - needle.size) {
        for (j in needle.indices) if (hay[i + j] != needle[j]) continue@outer
        return i
    }
    return -1
}

fun mimeOf(p: Part): String {
    val m = p.mime?.takeIf { it.contains('/') }
    if (m != null) return m
    val ext = (p.fileName ?: "").substringAfterLast('.', p.mime ?: "").lowercase()
    return when (ext) {
        "png" -> "image/png"; "jpg", "jpeg" -> "image/jpeg"; "webp" -> "image/webp"
        "m4a" -> "audio/mp4"; "mp3" -> "audio/mpeg"; else -> "application/octet-stream"
    }
}

/** An image's type from its first bytes (JPEG, PNG or WEBP), or null. */
fun imageMimeOf(b: ByteArray): String? = when {
    b.size > 3 && b[0] == 0xFF.toByte() && b[1] == 0xD8.toByte() && b[2] == 0xFF.toByte() -> "image/jpeg"
    b.size > 8 && b[0] == 0x89.toByte() && String(b, 1, 3, Charsets.US_ASCII) == "PNG" -> "image/png"
    b.size > 12 && String(b, 0, 4, Charsets.US_ASCII) == "RIFF" && String(b, 8, 4, Charsets.US_ASCII) == "WEBP" -> "image/webp"
    else -> null
}

fun extOf(mime: String) = when (mime) {
    "image/png" -> "png"; "image/jpeg" -> "jpg"; "image/webp" -> "webp"; "audio/mp4" -> "m4a"; "audio/mpeg" -> "mp3"; else -> "bin"
}

/** Grants the one-time profile tasks once the profile meets them. */
fun checkProfileRewards(s: Store, u: User) {
    if (!u.receivedBaseInfo && isBaseDone(u)) {
        u.receivedBaseInfo = true
        s.earn(u, Settings.rewards.completeBaseInfo.toLong(), "completeBaseInfo", "reward")
    }
    if (!u.receivedCompleteProfile && isProfileComplete(u)) {
        u.receivedCompleteProfile = true
        s.earn(u, Settings.rewards.completeProfile.toLong(), "completeProfile", "reward")
    }
}

private val intKeys = listOf(
    "lookingFor", "whyHere", "weight", "height", "income", "relation", "degree", "pet", "device", "familyCount",
    "childrenCount", "houseInfo", "lust", "drink", "smoke", "health", "religion",
)

fun Route.profileRoutes() {
    get("/v1/users/profile") {
        val me = call.me()
        call.respond(db { profileDto(this, me) })
    }
    put("/v1/users/profile") {
        val me = call.me()
        val b = call.body()
        val viewName = b.str("viewName")?.trim()
        if (viewName.isNullOrEmpty()) bad("Nickname is required")
        val gender = b.int("gender") ?: bad("Gender is required")
        val lookingFor = b.int("lookingFor") ?: bad("Looking for is required")
        call.respond(db {
            me.fullName = b.str("fullName")?.trim()?.ifEmpty { null } ?: viewName
            me.pub["viewName"] = JsonPrimitive(viewName)
            me.gender = gender
            me.pub["lookingFor"] = JsonPrimitive(lookingFor)
            me.updatedAt = now()
            checkProfileRewards(this, me)
            profileDto(this, me)
        })
    }
    put("/v1/users/profile/public") {
        val me = call.me()
        val b = call.body()
        call.respond(db {
            for ((k, v) in b) {
                if (v is JsonNull) continue
                when (k) {
                    in intKeys -> me.pub[k] = JsonPrimitive(b.int(k) ?: bad("$k must be a number"))
                    "bio" -> {
                        val bio = b.str(k)!!
                        if (bio.length > 256) bad("Bio is too long")
                        me.pub[k] = JsonPrimitive(bio)
                    }
                    "viewName" -> me.pub[k] = JsonPrimitive(b.str(k)!!.trim().ifEmpty { bad("Name is empty") })
                    "birthDate" -> {
                        val d = runCatching { LocalDate.parse(b.str(k)!!.take(10)) }.getOrNull() ?: bad("Bad birth date")
                        if (me.pub["birthDate"] != null) bad("Birth date is already set")
                        if (d.plusYears(18).isAfter(LocalDate.now())) bad("You must be 18 or older")
                        me.pub[k] = JsonPrimitive(d.toString())
                    }
                    "country", "originality" -> {
                        val id = b.str(k)!!
                        if (Seed.countries.none { it.id == id }) bad("Unknown country")
                        me.pub[k] = JsonPrimitive(id)
                    }
                    "province" -> {
                        val id = b.str(k)!!
                        if (Seed.provinces.none { it.id == id }) bad("Unknown province")
                        me.pub[k] = JsonPrimitive(id)
                    }
                    "city" -> {
                        val id = b.str(k)!!
                        if (Seed.cities.none { it.id == id }) bad("Unknown city")
                        me.pub[k] = JsonPrimitive(id)
                    }
                    "job" -> me.pub[k] = JsonPrimitive(b.str(k)!!.also { id -> if (Seed.jobs.none { it.id == id }) bad("Unknown job") })
                    "car" -> me.pub[k] = JsonPrimitive(b.str(k)!!.also { id -> if (Seed.cars.none { it.id == id }) bad("Unknown car") })
                    "interests", "language" -> me.pub[k] = JsonArray((v as? JsonArray ?: bad("$k must be a list")).toList())
                }
            }
            me.updatedAt = now()
            checkProfileRewards(this, me)
            profileDto(this, me)
        })
    }
    put("/v1/users/profile/gender") {
        val me = call.me()
        val b = call.body()
        call.respond(db {
            b.int("gender")?.let {
                if (it != me.gender) {
                    if (me.genderChanged) bad("Gender can be changed only once")
                    me.gender = it; me.genderChanged = true
                }
            }
            b.int("lookingFor")?.let {
                if (it != lookingFor(me)) {
                    if (me.lookingForChanged) bad("Looking for can be changed only once")
                    me.pub["lookingFor"] = JsonPrimitive(it); me.lookingForChanged = true
                }
            }
            profileDto(this, me)
        })
    }
    post("/v1/users/profile/image") {
        val me = call.me()
        val parts = call.parts()
        val files = parts.filter { it.fileName != null || it.mime?.startsWith("image") == true }
        if (files.isEmpty()) bad("No image")
        val replace = parts.firstOrNull { it.name == "replaceImageId" && it.fileName == null }?.text?.takeIf { it.isNotBlank() }
        call.respond(db {
            var replaced = replace?.let { r -> me.photos.indexOfFirst { it.id == r }.takeIf { it >= 0 } ?: notFound("No such image") }
            for (f in files) {
                val mime = mimeOf(f).let { if (it.startsWith("image/")) it else "image/webp" }
                val id = id()
                val name = "$id.${extOf(mime)}"
                this.files["profile/$name"] = StoredFile(f.bytes, mime)
                if (replaced != null) {
                    val old = me.photos[replaced]
                    me.photos[replaced] = Photo(id, name, mime, now(), old.isDefault)
                    replaced = null
                } else me.photos += Photo(id, name, mime, now(), me.photos.isEmpty())
            }
            me.updatedAt = now()
            checkProfileRewards(this, me)
            profileDto(this, me)
        })
    }
    delete("/v1/users/profile/image/{id}") {
        val me = call.me()
        val id = call.parameters["id"]!!
        call.respond(db {
            val p = me.photos.firstOrNull { it.id == id } ?: notFound("No such image")
            if (me.photos.size == 1) bad("At least one photo must remain")
            me.photos.remove(p)
            files.remove("profile/${p.file}")
            if (p.isDefault) me.photos.first().isDefault = true
            profileDto(this, me)
        })
    }
    get("/v1/users/profile/verification") {
        call.me()
        val lang = call.request.header("x-lang") ?: "en"
        db { if (files["profile/pose.png"] == null) putImage("profile/pose.png", java.awt.Color(0x3F51B5), "✌") }
        call.respond(ok(buildJsonObject {
            put("_id", "pose1"); put("id", "pose1"); put("image", "pose.png"); put("status", 1)
            put("createdAt", now()); put("updatedAt", now()); put("__v", 0)
            put("description", buildJsonObject {
                put("_id", "pose1-$lang"); put("lang", lang)
                put("description", if (lang == "fa") "دست خود را مثل تصویر بالا بیاورید" else "Raise your hand as in the picture")
            })
        }))
    }
    post("/v1/users/profile/verification") {
        val me = call.me()
        val f = call.parts().firstOrNull { it.name == "file" } ?: bad("No selfie")
        if (f.bytes.isEmpty()) bad("Empty selfie")
        call.respond(db {
            files["verification/${me.id}.jpg"] = StoredFile(f.bytes, mimeOf(f))
            me.badge = 2
            if (!me.receivedVerify) {
                me.receivedVerify = true
                earn(me, Settings.rewards.verifyBadge.toLong(), "verifyBadge", "reward")
            }
            basic(message = "Verified")
        })
    }
    put("/v1/users/profile/ref") {
        val me = call.me()
        val code = call.body().str("refCode", "code", "ref", "referralCode")?.trim()?.uppercase() ?: bad("No code")
        call.respond(db {
            if (me.ref != null) bad("A referral code was already used")
            val owner = users.values.firstOrNull { it.refCode == code && !it.deleted } ?: notFound("Unknown code")
            if (owner.id == me.id) bad("This is your own code")
            me.ref = owner.id
            earn(owner, Settings.rewards.perReferral.toLong(), "referral", "reward", me.id, me.id)
            basic()
        })
    }
    get("/v1/users/profile/public/{id}") {
        val me = call.me()
        val id = call.parameters["id"]!!
        call.respond(db {
            val u = users[id]?.takeIf { !it.deleted && !blocked(it.id, me.id) } ?: notFound("User not found")
            profileDto(this, u, me)
        })
    }
    put("/v1/users/profile/device") {
        val me = call.me()
        val b = call.body()
        db { me.device = b; b.str("timeZone")?.let { me.timezone = it } }
        call.respond(basic())
    }
    put("/v1/users/profile/location") {
        val me = call.me()
        val b = call.body()
        val lat = b.str("latitude", "lat")?.toDoubleOrNull() ?: bad("No latitude")
        val lng = b.str("longitude", "lng")?.toDoubleOrNull() ?: bad("No longitude")
        db { me.lat = lat; me.lng = lng }
        call.respond(basic())
    }
    put("/v1/users/profile/fcm") {
        val me = call.me()
        val token = call.body().str("fcmToken", "token") ?: bad("No token")
        db { me.fcmToken = token }
        call.respond(basic())
    }
    put("/v1/users/feedback") {
        val me = call.me()
        val b = call.body()
        db { me.feedback = b }
        call.respond(basic(message = "Thanks for your feedback"))
    }
    post("/v1/users/report") {
        val me = call.me()
        val b = call.body()
        val target = b.str("reportedUserId") ?: bad("No user")
        call.respond(db {
            if (users[target] == null) notFound("User not found")
            reports += buildJsonObject { put("by", me.id); for ((k, v) in b) put(k, v) }
            basic(message = "Reported")
        })
    }
}

internal fun unauthorized(): Nothing = throw ApiError(HttpStatusCode.Unauthorized, "Unauthorized")
