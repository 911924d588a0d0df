package backend

import io.ktor.server.request.header
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Remote settings, coin costs and reward amounts: what the server charges and pays. */
object Settings {
    object costs {
        const val instantMessage = 10
        const val voiceChat = 5
        const val reaction = 2
        const val undoLike = 5
        const val undoDislike = 5
        const val homeCountryFilter = 15
        const val homeOriginalityFilter = 15
    }

    object rewards {
        val daily = listOf(5, 5, 10, 10, 15, 15, 30)
        const val completeProfile = 30
        const val completeBaseInfo = 10
        const val perReferral = 20
        const val watchVideo = 5
        const val verifyBadge = 25
        const val followInstagram = 10
        const val followTelegram = 10
        const val accountActivation = 20
    }

    const val rewardedAdUnit = "rewarded-unit"

    /** The app versions the settings give until the operators set others ([Backend.minVersion], [Backend.latestVersion]). */
    const val minVersion = 1
    const val latestVersion = 1
}

fun Route.settingsRoutes() {
    get("/v1/info/settings/{platform}/{version}") {
        val base = Backend.baseUrl
        call.respond(ok(buildJsonObject {
            put("adSettings", buildJsonObject {
                put("homeInterstitialInterval", Backend.homeInterstitialEvery); put("homeInterstitialAdmob", false)
                put("homeInterstitialCustom", Backend.homeInterstitialEvery > 0)
                put("dialogAdInterval", 0); put("dialogAd", false)
                put("displayProfileBannerAdmob", false); put("displayProfileBannerCustom", false)
                put("activityBannerInterval", 5); put("activityBannerAdmob", false); put("activityBannerCustom", false)
                put("nearbyBannerAdmob", false); put("nearbyBannerCustom", false)
                put("menuBannerAdmob", false); put("menuBannerCustom", false)
                put("rewardedAdmob", Backend.rewardedAds); put("rewardedCustom", false)
                put("bannerAdUnit", JsonNull); put("menuBannerAdUnit", JsonNull)
                put("interstitialAdUnit", JsonNull)
                put("rewardedAdUnit", if (Backend.rewardedAds) JsonPrimitive(Settings.rewardedAdUnit) else JsonNull)
            })
            put("rewardSettings", buildJsonObject {
                put("dailyReward", JsonArray(Settings.rewards.daily.map { JsonPrimitive(it) }))
                put("completeProfileReward", Settings.rewards.completeProfile)
                put("completeBaseInfoReward", Settings.rewards.completeBaseInfo)
                put("rewardPerEachReferral", Settings.rewards.perReferral)
                put("watchVideoReward", Settings.rewards.watchVideo)
                put("verifyBadgeReward", Settings.rewards.verifyBadge)
                put("followInstagramReward", Settings.rewards.followInstagram)
                put("followTelegramReward", Settings.rewards.followTelegram)
            })
            put("coinCost", buildJsonObject {
                put("instantMessageCost", Settings.costs.instantMessage)
                put("voiceChatCost", Settings.costs.voiceChat)
                put("reactionCost", Settings.costs.reaction)
                put("undoLikeCost", Settings.costs.undoLike)
                put("undoDislikeCost", Settings.costs.undoDislike)
                put("homeCountryFilterCost", Settings.costs.homeCountryFilter)
                put("homeOriginalityFilterCost", Settings.costs.homeOriginalityFilter)
            })
            put("appVersion", buildJsonObject {
                put("minVersion", Backend.minVersion); put("latestVersion", Backend.latestVersion)
                put("serverAddress", base); put("downloadURL", JsonNull); put("downloadLink", JsonNull)
                put("instagramAddress", "$base/social/instagram"); put("telegramAddress", "$base/social/telegram")
                put("twitterAddress", "$base/social/x")
            })
            put("appSetting", buildJsonObject { put("integrityCheck", false); put("fingerprintRequired", false) })
            put("appLogoId", 1)
        }))
    }
    get("/v1/advertisements") {
        call.me()
        // The house ads booked through Backend.bookAd; `type` picks one kind (banner, popup,
        // dialog, timedPopup, interstitial). None are booked at start.
        val type = call.request.queryParameters["type"]
        val ads = synchronized(Advertisements.booked) { Advertisements.booked.filter { type == null || it.type == type } }
        call.respond(ok(JsonArray(ads.map { it.toJson() })))
    }
    get("/v1/info/rules") {
        val fa = call.request.header("x-lang") == "fa"
        call.respond(ok(buildJsonObject {
            put("content", if (fa) "قوانین: با احترام رفتار کنید. حداقل سن ۱۸ سال است." else
                "Rules: be respectful. You must be 18 or older. No spam, no fake profiles. Report anyone who breaks these rules.")
        }))
    }
}

/** A house ad booked on the server: its images are served under /v1/files/advertisement/. */
class Advertisement(val token: String, val type: String, val title: String, val link: String?, val files: List<String>) {
    fun toJson() = buildJsonObject {
        put("_id", token); put("token", token); put("type", type); put("title", title)
        put("link", link?.let { JsonPrimitive(it) } ?: JsonNull)
        put("files", JsonArray(files.map { JsonPrimitive(it) }))
    }
}

object Advertisements {
    val booked = mutableListOf<Advertisement>()

    /** Books a house ad of [type] with [imageCount] generated images; answers the ad's token. */
    fun book(type: String, title: String, link: String?, imageCount: Int): String {
        val store = Backend.store
        val token = synchronized(store) { store.id() }
        val files = (1..imageCount).map { "$token-$it.png" }
        synchronized(store) { files.forEach { store.putImage("advertisement/$it", java.awt.Color(0xFF5722), title) } }
        synchronized(booked) { booked += Advertisement(token, type, title, link, files) }
        return token
    }
}
