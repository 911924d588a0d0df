package app.model3

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Body of PUT /v1/users/profile/fcm: the device's Firebase messaging token (null clears it).
 */
@Serializable
data class UpdateFcmBody(
    val fcmToken: String?
)

/** The shared serializer of [UpdateFcmBody], as the Java companion hands it out. */
object UpdateFcmBodySerializer : KSerializer<UpdateFcmBody> by UpdateFcmBody.serializer()
