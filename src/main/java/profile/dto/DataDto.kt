package profile.dto

import inventory.serializers.InventoryDto
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a response missing any key still decodes. The five relationship
 * flags default to false rather than null, so an absent flag reads as not blocked, liked, disliked
 * or matched.
 */
@Serializable
data class DataDto(
    val id: String? = null,
    val fullName: String? = null,
    val genderChanged: Boolean? = null,
    val lookingForChanged: Boolean? = null,
    val email: String? = null,
    val activated: Boolean? = null,
    val balance: Double? = null,
    val refCode: String? = null,
    val receivedCompleteProfile: Boolean? = null,
    val completedBaseInfo: Boolean? = null,
    val uploadedProfileImage: Boolean? = null,
    val systemMessages: ProfileSystemMessageDto? = null,
    val ref: String? = null,
    val blocked: BlockedDto? = null,
    val location: LocationDto? = null,
    val timezone: String? = null,
    val lastNotificationSeen: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val v: Int? = null,
    val inventory: InventoryDto? = null,
    val publicData: PublicDataDto? = null,
    val fingerprintRequired: Boolean? = null,
    val instantMessageRes: Int? = null,
    val isBlocked: Boolean = false,
    val likedByYou: Boolean = false,
    val likedYou: Boolean = false,
    val disLiked: Boolean = false,
    val isMatched: Boolean = false,
    val gender: Int? = null,
    val distance: Int? = null,
)
