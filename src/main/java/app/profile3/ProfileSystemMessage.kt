/*
 * Holds an optional photo-update prompt, which is null when absent.
 */
package app.profile3

import kotlinx.serialization.Serializable

@Serializable
data class ProfileSystemMessage(
    val photoUpdatePrompt: String? = null
)
