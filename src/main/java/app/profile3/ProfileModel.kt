package app.profile3

import inventory.InventoryModel
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so kotlinx.serialization can decode a payload missing any key.
 * Nullable fingerprintRequired keeps an absent value (null) apart from an explicit false.
 */
@Serializable
data class ProfileModel(
    val activated: Boolean = false,
    val balance: Double = 0.0,
    val completedBaseInfo: Boolean = false,
    val createdAt: String = "",
    val email: String = "",
    val fullName: String = "",
    val gender: Int = 0,
    val genderChanged: Boolean = false,
    val id: String = "",
    val location: LocationModel? = null,
    val publicProfile: PublicProfileModel = PublicProfileModel(),
    val receivedCompleteProfile: Boolean = false,
    val ref: String? = null,
    val refCode: String = "",
    val inventory: InventoryModel = InventoryModel(coins = 0, matches = 0, superLikes = 0),
    val updatedAt: String = "",
    val uploadedProfileImage: Boolean = false,
    val systemMessage : ProfileSystemMessage = ProfileSystemMessage(),
    val blocked: BlockedModel? = null,
    val fingerprintRequired : Boolean? = null
)
