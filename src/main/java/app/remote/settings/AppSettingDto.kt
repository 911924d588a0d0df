/*
 * Carries two optional switches from remote settings; both default to null, so an absent key stays
 * distinguishable from an explicit false.
 */
package app.remote.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("uk.quavovo.data.remote.dto.settings.RemoteSettingsDto.DataDto.AppSettingDto")
data class AppSettingDto(
    val integrityCheck: Boolean? = null,
    val fingerprintRequired: Boolean? = null
)
