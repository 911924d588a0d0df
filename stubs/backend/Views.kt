package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

// How users, places and files are written in the answers. Where the app's DTOs name a field in two
// ways (a data class and its generated serializer), both names are written; the app's JSON ignores
// keys it does not know.

fun fileJson(p: Photo) = buildJsonObject {
    put("_id", p.id); put("id", p.id)
    put("cover", p.file); put("previewSmall", p.file); put("previewMedium", p.file)
    put("video", JsonNull); put("mime", p.mime); put("isDefault", p.isDefault); put("createdAt", p.createdAt)
}

fun countryJson(id: String?): JsonElement {
    val c = Seed.countries.firstOrNull { it.id == id } ?: return JsonNull
    return buildJsonObject {
        put("_id", c.id); put("id", c.id); put("name", c.name); put("native", c.native); put("nativeName", c.native)
        put("emoji", c.emoji); put("flagFilename", "${c.id.lowercase()}.png")
    }
}

fun provinceJson(id: String?): JsonElement {
    val p = Seed.provinces.firstOrNull { it.id == id } ?: return JsonNull
    return buildJsonObject {
        put("_id", p.id); put("id", p.id); put("country", p.country); put("name", p.name); put("nameEn", p.name)
        put("native", p.native); put("nativeName", p.native)
    }
}

fun cityJson(id: String?): JsonElement {
    val c = Seed.cities.firstOrNull { it.id == id } ?: return JsonNull
    return buildJsonObject { put("_id", c.id); put("id", c.id); put("province", c.province); put("name", c.name) }
}

fun namedJson(list: List<Named>, id: String?): JsonElement {
    val n = list.firstOrNull { it.id == id } ?: return JsonNull
    return namedJson(n)
}

fun namedJson(n: Named) = buildJsonObject { put("_id", n.id); put("id", n.id); put("name", n.name); put("status", true) }

private fun User.s(key: String): String? = (pub[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
private fun User.p(key: String): JsonElement = pub[key] ?: JsonNull

private val plainKeys = listOf(
    "bio", "birthDate", "degree", "device", "drink", "familyCount", "health", "height", "houseInfo", "lust",
    "relation", "religion", "smoke", "weight", "whyHere",
)

fun lookingFor(u: User): Int = u.s("lookingFor")?.toDoubleOrNull()?.toInt() ?: 0

/** ProfileDto.data.publicData: the full public profile with places and catalogue items as objects. */
fun publicFull(u: User): JsonObject = buildJsonObject {
    put("lookingFor", u.p("lookingFor"))
    put("viewName", u.s("viewName")?.let { JsonPrimitive(it) } ?: JsonNull)
    put("files", JsonArray(u.photos.map { fileJson(it) }))
    for (k in plainKeys) put(k, u.p(k))
    val interests = u.p("interests")
    put("interests", interests); put("lp", interests)
    put("language", u.p("language"))
    val job = namedJson(Seed.jobs, u.s("job")); put("job", job); put("currentJob", job)
    put("car", namedJson(Seed.cars, u.s("car")))
    put("childrenCount", u.p("childrenCount")); put("kids", u.p("childrenCount"))
    put("income", u.p("income")); put("incomes", u.p("income"))
    put("pet", u.p("pet")); put("pets", u.p("pet"))
    val country = countryJson(u.s("country")); put("country", country); put("countryLiving", country)
    val orig = countryJson(u.s("originality")); put("originality", orig); put("countryOriginality", orig)
    val prov = provinceJson(u.s("province")); put("province", prov); put("provinceLiving", prov)
    val city = cityJson(u.s("city")); put("city", city); put("cityLiving", city)
    put("verified", u.badge == 2); put("isVerified", u.badge == 2)
}

/** PublicProfileLiteDto: the same profile with places and catalogue items as ids, photos as file names. */
fun publicLite(u: User): JsonObject = buildJsonObject {
    put("lookingFor", lookingFor(u))
    put("viewName", u.s("viewName") ?: u.fullName)
    put("files", JsonArray(u.photos.sortedByDescending { it.isDefault }.map { JsonPrimitive(it.file) }))
    for (k in plainKeys) put(k, u.p(k))
    for (k in listOf("job", "car", "city", "country", "originality", "province", "childrenCount", "income", "pet", "interests", "language"))
        put(k, u.p(k))
    put("relStatus", u.p("relation")); put("phone", u.p("device"))
    put("verified", u.badge == 2)
}

/** The great-circle distance between two users' last positions in metres (0 while either has none). */
fun distanceMetres(a: User, b: User): Int {
    val la1 = a.lat ?: return 0; val lo1 = a.lng ?: return 0
    val la2 = b.lat ?: return 0; val lo2 = b.lng ?: return 0
    val r = Math.toRadians(1.0)
    val h = sin((la2 - la1) * r / 2).pow(2) + cos(la1 * r) * cos(la2 * r) * sin((lo2 - lo1) * r / 2).pow(2)
    return (2 * 6_371_000 * asin(sqrt(h))).toInt()
}

fun distanceKm(a: User, b: User): Int = distanceMetres(a, b) / 1000

/** The viewer's relation to a user, as the profile and list DTOs carry it. */
fun relationFlags(s: Store, viewer: User?, u: User): Map<String, JsonElement> {
    if (viewer == null || viewer.id == u.id) return emptyMap()
    return mapOf(
        "isBlocked" to JsonPrimitive(s.blocked(viewer.id, u.id)),
        "likedByYou" to JsonPrimitive(s.liked(viewer.id, u.id)),
        "likedYou" to JsonPrimitive(s.liked(u.id, viewer.id)),
        "disLiked" to JsonPrimitive(s.disliked(viewer.id, u.id)),
        "isMatched" to JsonPrimitive(s.matched(viewer.id, u.id)),
        "distance" to JsonPrimitive(distanceKm(viewer, u)),
    )
}

/** PrivateProfileLiteDto (also the items of the home, nearby and pin lists). */
fun privateLite(s: Store, viewer: User?, u: User): JsonObject = buildJsonObject {
    put("_id", u.id); put("id", u.id)
    put("gender", u.gender?.let { JsonPrimitive(it) } ?: JsonNull)
    put("refCode", u.refCode)
    put("deleted", u.deleted)
    for ((k, v) in relationFlags(s, viewer, u)) put(k, v)
    if (viewer == null || viewer.id == u.id) put("distance", 0)
    put("publicData", publicLite(u))
}

fun isBaseDone(u: User) = u.gender != null && u.pub["lookingFor"] != null && !u.s("viewName").isNullOrBlank()

fun isProfileComplete(u: User) = isBaseDone(u) && u.photos.isNotEmpty() &&
    listOf("birthDate", "country", "province", "city", "bio", "whyHere", "relation").all { u.pub[it] != null && u.pub[it] !is JsonNull }

/** ProfileDto.data for the user itself, or as another user sees it (viewer set). */
fun profileData(s: Store, u: User, viewer: User? = null): JsonObject = buildJsonObject {
    val self = viewer == null || viewer.id == u.id
    put("_id", u.id); put("id", u.id)
    put("fullName", if (self) u.fullName else (u.s("viewName") ?: ""))
    put("gender", u.gender?.let { JsonPrimitive(it) } ?: JsonNull)
    put("publicData", publicFull(u))
    put("createdAt", u.createdAt); put("updatedAt", u.updatedAt)
    put("__v", 0); put("v", 0)
    if (self) {
        put("genderChanged", u.genderChanged); put("lookingForChanged", u.lookingForChanged)
        put("email", u.email); put("activated", u.verified)
        put("balance", u.balance.toDouble())
        put("refCode", u.refCode); put("ref", u.ref?.let { JsonPrimitive(it) } ?: JsonNull)
        put("receivedCompleteProfile", u.receivedCompleteProfile)
        put("completedBaseInfo", isBaseDone(u))
        put("uploadedProfileImage", u.photos.isNotEmpty())
        put("systemMessages", buildJsonObject {
            put("photoUpdatePrompt", if (u.photos.isEmpty()) JsonPrimitive("Add a photo so people can see you") else JsonNull)
        })
        put("blocked", buildJsonObject { put("status", false); put("untilDate", JsonNull) })
        put("location", buildJsonObject {
            put("type", "Point")
            put("coordinates", JsonArray(listOfNotNull(u.lng, u.lat).map { JsonPrimitive(it) }))
        })
        put("timezone", u.timezone?.let { JsonPrimitive(it) } ?: JsonNull)
        put("lastNotificationSeen", u.lastNotificationSeen?.let { JsonPrimitive(it) } ?: JsonNull)
        put("inventory", buildJsonObject {
            put("voiceCount", u.voiceCount); put("stickerCount", u.stickerCount); put("reactionCount", u.reactionCount)
        })
        put("fingerprintRequired", false)
        put("instantMessageRes", 0)
    } else {
        for ((k, v) in relationFlags(s, viewer, u)) put(k, v)
    }
}

fun profileDto(s: Store, u: User, viewer: User? = null) = ok(profileData(s, u, viewer))
