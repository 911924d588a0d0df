package app.profile3

import kotlinx.serialization.Serializable

/**
 * Where another user's instant-message request to me stands: waiting for an answer, approved, or
 * rejected. Serialized by name, as the public profile model stores it.
 */
@Serializable
enum class InstantMessageStatus {
    Pending,
    Approved,
    Rejected,
}
