/*
 * Holds a user's profile as an immutable data class in which every property has a default, so a
 * partial payload still yields a complete object. Encoding and decoding go through
 * ProfileModelSerializer. That serializer builds instances through the secondary constructor by
 * passing a presence mask and the raw values. For any element whose mask bit is clear, that
 * constructor substitutes the same default the primary constructor uses.
 */
package app.profile3

import inventory.InventoryModel
import kotlinx.serialization.Serializable

@Serializable(with = ProfileModelSerializer::class)
data class ProfileModel(
    val activated: Boolean = false,
    @JvmField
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
    val inventory: InventoryModel = InventoryModel(0, 0, 0),
    val updatedAt: String = "",
    val uploadedProfileImage: Boolean = false,
    val systemMessage : ProfileSystemMessage = ProfileSystemMessage(),
    val blocked: BlockedModel? = null,
    val fingerprintRequired : Boolean? = null
) {
    /**
     * Used by ProfileModelSerializer: bit n of seen1 tells whether element n was decoded; a field
     * whose bit is clear takes its default.
     */
    constructor(
        seen1: Int,
        activated: Boolean,
        balance: Double,
        completedBaseInfo: Boolean,
        createdAt: String?,
        email: String?,
        fullName: String?,
        gender: Int,
        genderChanged: Boolean,
        id: String?,
        location: LocationModel?,
        publicProfile: PublicProfileModel?,
        receivedCompleteProfile: Boolean,
        ref: String?,
        refCode: String?,
        inventory: InventoryModel?,
        updatedAt: String?,
        uploadedProfileImage: Boolean,
        systemMessage: ProfileSystemMessage?,
        blocked: BlockedModel?,
        fingerprintRequired: Boolean?,
    ) : this(
        activated = if ((seen1 and 0x1) == 0) false else activated,
        balance = if ((seen1 and 0x2) == 0) 0.0 else balance,
        completedBaseInfo = if ((seen1 and 0x4) == 0) false else completedBaseInfo,
        createdAt = if ((seen1 and 0x8) == 0) "" else createdAt!!,
        email = if ((seen1 and 0x10) == 0) "" else email!!,
        fullName = if ((seen1 and 0x20) == 0) "" else fullName!!,
        gender = if ((seen1 and 0x40) == 0) 0 else gender,
        genderChanged = if ((seen1 and 0x80) == 0) false else genderChanged,
        id = if ((seen1 and 0x100) == 0) "" else id!!,
        location = if ((seen1 and 0x200) == 0) null else location,
        publicProfile = if ((seen1 and 0x400) == 0) PublicProfileModel() else publicProfile!!,
        receivedCompleteProfile = if ((seen1 and 0x800) == 0) false else receivedCompleteProfile,
        ref = if ((seen1 and 0x1000) == 0) null else ref,
        refCode = if ((seen1 and 0x2000) == 0) "" else refCode!!,
        inventory = if ((seen1 and 0x4000) == 0) InventoryModel(0, 0, 0) else inventory!!,
        updatedAt = if ((seen1 and 0x8000) == 0) "" else updatedAt!!,
        uploadedProfileImage = if ((seen1 and 0x10000) == 0) false else uploadedProfileImage,
        systemMessage = if ((seen1 and 0x20000) == 0) ProfileSystemMessage() else systemMessage!!,
        blocked = if ((seen1 and 0x40000) == 0) null else blocked,
        fingerprintRequired = if ((seen1 and 0x80000) == 0) null else fingerprintRequired,
    )
}
