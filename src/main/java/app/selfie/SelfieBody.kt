package app.selfie

import kotlinx.serialization.Serializable

/** A friend's referral code to redeem (PUT /v1/users/profile/ref), despite the class name. */
@Serializable
data class SelfieBody(
    val code: String,
)
