/*
 * Holds version and contact data from remote settings; version numbers default to 0 when absent
 * but still accept an explicit null.
 */
package app.remote.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("uk.quavovo.data.remote.dto.settings.RemoteSettingsDto.DataDto.AppVersionDto")
data class AppVersionDto(
    val minVersion: Int? = 0,
    val latestVersion: Int? = 0,
    val serverAddress: String? = null,
    val downloadURL: String? = null,
    val instagramAddress: String? = null,
    val telegramAddress: String? = null,
    val twitterAddress: String? = null,
) {
    /**
     * An empty companion gives companion extension functions a receiver to attach to.
     */
    companion object
}
