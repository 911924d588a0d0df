/*
 * Carries one required id string, serialized by the plugin-generated serializer.
 */
package app.calbetia

import kotlinx.serialization.Serializable

@Serializable
data class LikeAndDisLikeBody(
    val id: String,
) {
    companion object
}
