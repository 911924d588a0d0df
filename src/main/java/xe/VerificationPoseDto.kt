/*
 * Top-level record with required status, success flag and message plus an optional DataDto under
 * "data", encoded by VerificationPoseDtoSerializer.
 */
package xe

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = VerificationPoseDtoSerializer::class)
data class VerificationPoseDto(
    @SerialName("status") val status : Int,
    @SerialName("success") val success: Boolean,
    @SerialName("message") val message: String,
    @SerialName("data") val data: DataDto? = null,
)
