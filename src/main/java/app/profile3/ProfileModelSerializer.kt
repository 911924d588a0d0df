/*
 * Reads and writes ProfileModel as a structure of 20 elements whose indices are fixed by the order
 * of the addElement calls in descriptor. childSerializers, the when branches in deserialize, the
 * constructor call and the index arguments in serialize must all follow that same order.
 * deserialize starts each field at a zero, false or null local and fills fields as the decoder
 * names them. It sets one seen1 bit per decoded element and passes the mask first to the
 * ProfileModel constructor. serialize walks the same indices and skips each element equal to its
 * tested default unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.profile3

import inventory.InventoryModel
import kotlinx.serialization.builtins.nullable
import inventory.InventoryModelSerializer

object ProfileModelSerializer: serializers.GeneratedSerializer<ProfileModel> {
    /**
     * The 20 passed here equals the number of addElement calls below, and every element is added
     * with true.
     */
    override val descriptor: ic.g_2 =
        kc.d0_2("uk.quavovo.domain.model.profile.ProfileModel", this, 20).apply {
            addElement("activated", true)
            addElement("balance", true)
            addElement("completedBaseInfo", true)
            addElement("createdAt", true)
            addElement("email", true)
            addElement("fullName", true)
            addElement("gender", true)
            addElement("genderChanged", true)
            addElement("id", true)
            addElement("location", true)
            addElement("publicProfile", true)
            addElement("receivedCompleteProfile", true)
            addElement("ref", true)
            addElement("refCode", true)
            addElement("inventory", true)
            addElement("updatedAt", true)
            addElement("uploadedProfileImage", true)
            addElement("systemMessage", true)
            addElement("blocked", true)
            addElement("fingerprintRequired", true)
        }

    /**
     * Entries are positional: indices 9, 12, 18 and 19 are the nullable wrappers, matching the
     * elements that deserialize reads with decodeNullableSerializableElement and serialize writes
     * with encodeNullableSerializableElement.
     */
    override fun childSerializers(): Array<gc.b_2<*>> =
        arrayOf(kc.g_2.a, kc.u_2.a, kc.g_2.a, kc.p0_2.a, kc.p0_2.a, kc.p0_2.a, serializers.J_2.a, kc.g_2.a, kc.p0_2.a, LocationModelSerializer.nullable, PublicProfileModelSerializer, kc.g_2.a, kc.p0_2.a.nullable, kc.p0_2.a, InventoryModelSerializer, kc.p0_2.a, kc.g_2.a, ProfileSystemMessageSerializer, BlockedModelSerializer.nullable, kc.g_2.a.nullable)

    override fun deserialize(decoder: jc.c_2): ProfileModel {
        // These starting values are what the constructor receives for any element missing from the
        // input, alongside a clear bit in seen1.
        var activated = false
        var balance = 0.0
        var completedBaseInfo = false
        var createdAt: String? = null
        var email: String? = null
        var fullName: String? = null
        var gender = 0
        var genderChanged = false
        var id: String? = null
        var location: LocationModel? = null
        var publicProfile: PublicProfileModel? = null
        var receivedCompleteProfile = false
        var ref: String? = null
        var refCode: String? = null
        var inventory: InventoryModel? = null
        var updatedAt: String? = null
        var uploadedProfileImage = false
        var systemMessage: ProfileSystemMessage? = null
        var blocked: BlockedModel? = null
        var fingerprintRequired: Boolean? = null
        // beginStructure must precede every decodeElementIndex call, and it is paired with the
        // endStructure call after the loop.
        val `input` = decoder.beginStructure(descriptor)

        var nextField: Int
        // Bit n of seen1 records that element n was decoded.
        var seen1 = 0
        while (true) {
            // Elements may arrive in any order and any of them may be absent; -1 ends the loop,
            // and an index outside 0..19 throws gc.m_2 with that index.
            nextField = `input`.decodeElementIndex(descriptor)
            when (nextField) {
                -1 -> {
                    break
                }

                0 -> {
                    activated = `input`.decodeBooleanElement(descriptor, 0)
                    // Example: input holding only id and blocked leaves seen1 = 0x100 or 0x40000 =
                    // 0x40100; input holding all 20 elements gives 0xFFFFF.
                    seen1 = seen1 or 0x1
                }

                1 -> {
                    balance = `input`.decodeDoubleElement(descriptor, 1)
                    seen1 = seen1 or 0x2
                }

                2 -> {
                    completedBaseInfo = `input`.decodeBooleanElement(descriptor, 2)
                    seen1 = seen1 or 0x4
                }

                3 -> {
                    createdAt = `input`.decodeStringElement(descriptor, 3)
                    seen1 = seen1 or 0x8
                }

                4 -> {
                    email = `input`.decodeStringElement(descriptor, 4)
                    seen1 = seen1 or 0x10
                }

                5 -> {
                    fullName = `input`.decodeStringElement(descriptor, 5)
                    seen1 = seen1 or 0x20
                }

                6 -> {
                    gender = `input`.decodeIntElement(descriptor, 6)
                    seen1 = seen1 or 0x40
                }

                7 -> {
                    genderChanged = `input`.decodeBooleanElement(descriptor, 7)
                    seen1 = seen1 or 0x80
                }

                8 -> {
                    id = `input`.decodeStringElement(descriptor, 8)
                    seen1 = seen1 or 0x100
                }

                9 -> {
                    // The location decoded so far is passed in, so a repeated key hands the
                    // earlier value to the child serializer; an explicit null yields location =
                    // null with bit 0x200 still set.
                    location =
                        `input`.decodeNullableSerializableElement(descriptor, 9, LocationModelSerializer, location)
                    seen1 = seen1 or 0x200
                }

                10 -> {
                    // Unlike location, ref, blocked and fingerprintRequired, this uses the
                    // non-nullable call, matching the non-nullable entry at index 10 of
                    // childSerializers.
                    publicProfile = `input`.decodeSerializableElement(
                        descriptor,
                        10,
                        PublicProfileModelSerializer,
                        publicProfile
                    )
                    seen1 = seen1 or 0x400
                }

                11 -> {
                    receivedCompleteProfile = `input`.decodeBooleanElement(descriptor, 11)
                    seen1 = seen1 or 0x800
                }

                12 -> {
                    // ref is the only string element read through a nullable serializer; the
                    // others use decodeStringElement, which returns a non-null String.
                    ref = `input`.decodeNullableSerializableElement(descriptor, 12, kc.p0_2.a, ref)
                    seen1 = seen1 or 0x1000
                }

                13 -> {
                    refCode = `input`.decodeStringElement(descriptor, 13)
                    seen1 = seen1 or 0x2000
                }

                14 -> {
                    inventory = `input`.decodeSerializableElement(
                        descriptor,
                        14,
                        InventoryModelSerializer,
                        inventory
                    )
                    seen1 = seen1 or 0x4000
                }

                15 -> {
                    updatedAt = `input`.decodeStringElement(descriptor, 15)
                    seen1 = seen1 or 0x8000
                }

                16 -> {
                    uploadedProfileImage = `input`.decodeBooleanElement(descriptor, 16)
                    seen1 = seen1 or 0x10000
                }

                17 -> {
                    systemMessage = `input`.decodeSerializableElement(
                        descriptor,
                        17,
                        ProfileSystemMessageSerializer,
                        systemMessage
                    )
                    seen1 = seen1 or 0x20000
                }

                18 -> {
                    blocked =
                        `input`.decodeNullableSerializableElement(descriptor, 18, BlockedModelSerializer, blocked)
                    seen1 = seen1 or 0x40000
                }

                19 -> {
                    // fingerprintRequired is null both when the key is missing and when it is
                    // explicitly null; only bit 0x80000 of seen1 tells the two cases apart.
                    fingerprintRequired =
                        `input`.decodeNullableSerializableElement(descriptor, 19, kc.g_2.a, fingerprintRequired)
                    seen1 = seen1 or 0x80000
                }

                else -> throw gc.m_2(nextField)
            }
        }

        `input`.endStructure(descriptor)
        // seen1 goes first, then the 20 decoded values in index order, so moving an element in
        // descriptor means reordering this call as well.
        return ProfileModel(
            seen1,
            activated,
            balance,
            completedBaseInfo,
            createdAt,
            email,
            fullName,
            gender,
            genderChanged,
            id,
            location,
            publicProfile,
            receivedCompleteProfile,
            ref,
            refCode,
            inventory,
            updatedAt,
            uploadedProfileImage,
            systemMessage,
            blocked,
            fingerprintRequired
        )
    }

    override fun serialize(encoder: jc.d_2, value: ProfileModel) {
        val `output` = encoder.beginStructure(descriptor)
        // Each block writes its element only when shouldEncodeElementDefault returns true or the
        // value differs from the default tested here. For example, under a format that skips
        // defaults, activated = false and gender = 0 are left out, while activated = true is
        // always written.
        if (`output`.shouldEncodeElementDefault(descriptor, 0) || value.activated) {
            `output`.encodeBooleanElement(descriptor, 0, value.activated)
        }

        // A balance of 0.0 is omitted unless defaults are requested, while 12.5 is written.
        if (`output`.shouldEncodeElementDefault(descriptor, 1) || value.balance.compareTo(0.0) != 0) {
            `output`.encodeDoubleElement(descriptor, 1, value.balance)
        }

        if (`output`.shouldEncodeElementDefault(descriptor, 2) || value.completedBaseInfo) {
            `output`.encodeBooleanElement(descriptor, 2, value.completedBaseInfo)
        }

        if (`output`.shouldEncodeElementDefault(descriptor, 3) || value.createdAt != "") {
            `output`.encodeStringElement(descriptor, 3, value.createdAt)
        }

        if (`output`.shouldEncodeElementDefault(descriptor, 4) || value.email != "") {
            `output`.encodeStringElement(descriptor, 4, value.email)
        }

        if (`output`.shouldEncodeElementDefault(descriptor, 5) || value.fullName != "") {
            `output`.encodeStringElement(descriptor, 5, value.fullName)
        }

        if (`output`.shouldEncodeElementDefault(descriptor, 6) || value.gender != 0) {
            `output`.encodeIntElement(descriptor, 6, value.gender)
        }

        if (`output`.shouldEncodeElementDefault(descriptor, 7) || value.genderChanged) {
            `output`.encodeBooleanElement(descriptor, 7, value.genderChanged)
        }

        if (`output`.shouldEncodeElementDefault(descriptor, 8) || value.id != "") {
            `output`.encodeStringElement(descriptor, 8, value.id)
        }

        // location, ref, blocked and fingerprintRequired are tested against null, so they are
        // written only when set or when defaults are requested; the nullable encode call lets a
        // null still be emitted in the second case.
        if (`output`.shouldEncodeElementDefault(descriptor, 9) || value.location != null) {
            `output`.encodeNullableSerializableElement(
                descriptor,
                9,
                LocationModelSerializer,
                value.location
            )
        }

        // The value is compared with a newly built PublicProfileModel(), so an instance equal to
        // the no-argument one is skipped.
        if (`output`.shouldEncodeElementDefault(descriptor, 10) || value.publicProfile != PublicProfileModel()) {
            `output`.encodeSerializableElement(
                descriptor,
                10,
                PublicProfileModelSerializer,
                value.publicProfile
            )
        }

        if (`output`.shouldEncodeElementDefault(descriptor, 11) || value.receivedCompleteProfile) {
            `output`.encodeBooleanElement(descriptor, 11, value.receivedCompleteProfile)
        }

        if (`output`.shouldEncodeElementDefault(descriptor, 12) || value.ref != null) {
            `output`.encodeNullableSerializableElement(descriptor, 12, kc.p0_2.a, value.ref)
        }

        if (`output`.shouldEncodeElementDefault(descriptor, 13) || value.refCode != "") {
            `output`.encodeStringElement(descriptor, 13, value.refCode)
        }

        // inventory counts as default only when it equals InventoryModel(0, 0, 0); a non-zero
        // value in any of the three arguments causes it to be written.
        if (`output`.shouldEncodeElementDefault(descriptor, 14) || value.inventory != InventoryModel(
                0,
                0,
                0
            )
        ) {
            `output`.encodeSerializableElement(descriptor, 14, InventoryModelSerializer, value.inventory)
        }

        if (`output`.shouldEncodeElementDefault(descriptor, 15) || value.updatedAt != "") {
            `output`.encodeStringElement(descriptor, 15, value.updatedAt)
        }

        if (`output`.shouldEncodeElementDefault(descriptor, 16) || value.uploadedProfileImage) {
            `output`.encodeBooleanElement(descriptor, 16, value.uploadedProfileImage)
        }

        // A new ProfileSystemMessage(null) is built for the comparison on every call, and a
        // message equal to it is skipped.
        if (`output`.shouldEncodeElementDefault(descriptor, 17) || value.systemMessage != ProfileSystemMessage(
                null
            )
        ) {
            `output`.encodeSerializableElement(
                descriptor,
                17,
                ProfileSystemMessageSerializer,
                value.systemMessage
            )
        }

        if (`output`.shouldEncodeElementDefault(descriptor, 18) || value.blocked != null) {
            `output`.encodeNullableSerializableElement(descriptor, 18, BlockedModelSerializer, value.blocked)
        }

        if (`output`.shouldEncodeElementDefault(descriptor, 19) || value.fingerprintRequired != null) {
            `output`.encodeNullableSerializableElement(
                descriptor,
                19,
                kc.g_2.a,
                value.fingerprintRequired
            )
        }

        // This closes the structure opened at the top; elements are written in ascending index
        // order 0..19, matching descriptor.
        `output`.endStructure(descriptor)
    }
}
