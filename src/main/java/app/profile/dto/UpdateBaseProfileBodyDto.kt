/*
 * Serializable data holder with a full name, a view name, and integer codes for gender and
 * lookingFor.
 */
package app.profile.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("uk.quavovo.data.remote.dto.profile.base.UpdateBaseProfileBodyDto")
data class UpdateBaseProfileBodyDto(val fullName: String, val viewName: String,
val gender: Int,
val lookingFor: Int) {
}
