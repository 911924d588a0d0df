/*
 * Holds version and link settings with a default for every property. It also has a constructor
 * that takes a presence mask and falls back to those defaults for any field whose bit is clear.
 */
package app.setting.remote

import kotlinx.serialization.Serializable

/**
 * Because every property has a default, AppVersionModel() is the all-defaults value that the outer
 * serializer compares against. In the mask constructor, seen1 = 0x42 keeps the passed
 * latestVersion and twitterAddress and uses defaults for the other five.
 */
@Serializable
data class AppVersionModel(

    val minVersion: Int = 0,
    val latestVersion: Int = 0,
    val serverAddress: String? = null,
    val downloadLink: String? = null,

    val instagramAddress: String = "https://instagram.com/sample_account",
    val telegramAddress: String = "https://t.me/sample_account",
    val twitterAddress: String = "http://x.com/sample_account"

) {
    // Used by the serializer: each bit of seen1 marks a decoded field, the others take their defaults.
    constructor(
        seen1: Int,
        minVersion: Int,
        latestVersion: Int,
        serverAddress: String?,
        downloadLink: String?,
        instagramAddress: String?,
        telegramAddress: String?,
        twitterAddress: String?
    ) : this(
        minVersion = if ((seen1 and 0x1) == 0) 0 else minVersion,
        latestVersion = if ((seen1 and 0x2) == 0) 0 else latestVersion,
        serverAddress = if ((seen1 and 0x4) == 0) null else serverAddress,
        downloadLink = if ((seen1 and 0x8) == 0) null else downloadLink,
        instagramAddress = if ((seen1 and 0x10) == 0) "https://instagram.com/sample_account" else instagramAddress!!,
        telegramAddress = if ((seen1 and 0x20) == 0) "https://t.me/sample_account" else telegramAddress!!,
        twitterAddress = if ((seen1 and 0x40) == 0) "http://x.com/sample_account" else twitterAddress!!
    )

    companion object
}
