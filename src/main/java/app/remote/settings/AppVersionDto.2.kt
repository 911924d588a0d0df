package app.remote.settings

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so any field may be missing from the input.
 */
@Serializable
data class AppVersionDto(
    val minVersion: Int? = 0,
    val latestVersion: Int? = 0,
    val serverAddress: String? = null,
    val downloadURL: String? = null,
    val instagramAddress: String? = null,
    val telegramAddress: String? = null,
    val twitterAddress: String? = null
) {
    companion object
}
