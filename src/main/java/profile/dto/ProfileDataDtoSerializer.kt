/*
 * Converts UserProfileDto to and from a 31-element structure. The descriptor fixes each element's
 * index and wire name, and serialize, deserialize and childSerializers all rely on those indices.
 * serialize walks the elements in index order. It writes each one when the format asks for
 * defaults, or when the value differs from its default: null for most elements, and false for the
 * five plain Booleans at indices 24 to 28. deserialize reads elements in whatever order the input
 * gives, keeping one local and one presence bit per index, then passes the mask and all the values
 * to the UserProfileDto constructor. Nested objects go to their own serializers, such as
 * BlockedDtoSerializer at index 13.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package profile.dto

import inventory.serializers.InventoryDto
import inventory.serializers.InventoryDtoSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serializers.BooleanSerializer
import serializers.DoubleSerializer
import serializers.GeneratedSerializer
import serializers.IntSerializer
import serializers.PluginGeneratedSerialDescriptor
import serializers.StringSerializer

object ProfileDataDtoSerializer : GeneratedSerializer<UserProfileDto> {

    /**
     * The count of 31 must match the addElement calls below. Each call's position is the element's
     * index, used unchanged in serialize, deserialize and childSerializers. Inserting or
     * reordering a name shifts every later index in all four places.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "uk.quavovo.data.remote.dto.profile." +
                    "ProfileDto.DataDto",
            this,
            31,
        ).apply {
            // The wire name "_id" is tied to the userId property only through index 0, in both
            // directions.
            addElement("_id", true)
            addElement("fullName", true)
            addElement("genderChanged", true)
            addElement("lookingForChanged", true)
            addElement("email", true)
            addElement("activated", true)
            addElement("balance", true)
            addElement("refCode", true)
            addElement("receivedCompleteProfile", true)
            addElement("completedBaseInfo", true)
            addElement("uploadedProfileImage", true)
            addElement("systemMessages", true)
            addElement("ref", true)
            // The blocked and location elements are nested structures, encoded by
            // BlockedDtoSerializer and LocationDtoSerializer rather than as primitives.
            addElement("blocked", true)
            addElement("location", true)
            addElement("timezone", true)
            addElement("lastNotificationSeen", true)
            addElement("createdAt", true)
            addElement("updatedAt", true)
            // The wire name "__v" is tied to the version property through index 19 and carries an
            // Int.
            addElement("__v", true)
            addElement("inventory", true)
            addElement("publicData", true)
            addElement("fingerprintRequired", true)
            addElement("instantMessageRes", true)
            // Indices 24 through 28 hold non-null Booleans. Unlike the other elements, they are
            // written and read with the primitive Boolean element calls.
            addElement("isBlocked", true)
            addElement("likedByYou", true)
            addElement("likedYou", true)
            addElement("disLiked", true)
            addElement("isMatched", true)
            addElement("gender", true)
            addElement("distance", true)
        }

    /**
     * Every element follows the same two-branch rule, so adding an element needs a matching block
     * here at its own index.
     */
    override fun serialize(encoder: Encoder, value: UserProfileDto) {

        val output = encoder.beginStructure(descriptor)

        // shouldEncodeElementDefault is true when the format is set to write default values, and
        // then userId is written even when null. Otherwise only a non-null userId is written. For
        // example, with defaults off and userId null, no "_id" key appears in the output.
        if (output.shouldEncodeElementDefault(descriptor, 0)) {
            output.encodeNullableSerializableElement(
                descriptor,
                0,
                StringSerializer,
                value.userId
            )
        } else if (value.userId != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                0,
                StringSerializer,
                value.userId
            )
        }

        if (output.shouldEncodeElementDefault(descriptor, 1)) {
            output.encodeNullableSerializableElement(
                descriptor,
                1,
                StringSerializer,
                value.fullName
            )
        } else if (value.fullName != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                1,
                StringSerializer,
                value.fullName
            )
        }

        if (output.shouldEncodeElementDefault(descriptor, 2)) {
            output.encodeNullableSerializableElement(
                descriptor,
                2,
                BooleanSerializer,
                value.genderChanged
            )
        } else if (value.genderChanged != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                2,
                BooleanSerializer,
                value.genderChanged
            )
        }

        if (output.shouldEncodeElementDefault(descriptor, 3)) {
            output.encodeNullableSerializableElement(
                descriptor,
                3,
                BooleanSerializer,
                value.lookingForChanged
            )
        } else if (value.lookingForChanged != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                3,
                BooleanSerializer,
                value.lookingForChanged
            )
        }

        if (output.shouldEncodeElementDefault(descriptor, 4)) {
            output.encodeNullableSerializableElement(
                descriptor,
                4,
                StringSerializer,
                value.email
            )
        } else if (value.email != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                4,
                StringSerializer,
                value.email
            )
        }

        if (output.shouldEncodeElementDefault(descriptor, 5)) {
            output.encodeNullableSerializableElement(
                descriptor,
                5,
                BooleanSerializer,
                value.activated
            )
        } else if (value.activated != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                5,
                BooleanSerializer,
                value.activated
            )
        }

        // balance is written as a Double through DoubleSerializer. A null balance is skipped
        // unless defaults are requested.
        if (output.shouldEncodeElementDefault(descriptor, 6)) {
            output.encodeNullableSerializableElement(
                descriptor,
                6,
                DoubleSerializer,
                value.balance
            )
        } else if (value.balance != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                6,
                DoubleSerializer,
                value.balance
            )
        }

        if (output.shouldEncodeElementDefault(descriptor, 7)) {
            output.encodeNullableSerializableElement(
                descriptor,
                7,
                StringSerializer,
                value.refCode
            )
        } else if (value.refCode != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                7,
                StringSerializer,
                value.refCode
            )
        }

        if (output.shouldEncodeElementDefault(descriptor, 8)) {
            output.encodeNullableSerializableElement(
                descriptor,
                8,
                BooleanSerializer,
                value.receivedCompleteProfile
            )
        } else if (value.receivedCompleteProfile != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                8,
                BooleanSerializer,
                value.receivedCompleteProfile
            )
        }

        if (output.shouldEncodeElementDefault(descriptor, 9)) {
            output.encodeNullableSerializableElement(
                descriptor,
                9,
                BooleanSerializer,
                value.completedBaseInfo
            )
        } else if (value.completedBaseInfo != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                9,
                BooleanSerializer,
                value.completedBaseInfo
            )
        }

        if (output.shouldEncodeElementDefault(descriptor, 10)) {
            output.encodeNullableSerializableElement(
                descriptor,
                10,
                BooleanSerializer,
                value.uploadedProfileImage
            )
        } else if (value.uploadedProfileImage != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                10,
                BooleanSerializer,
                value.uploadedProfileImage
            )
        }

        // The nested systemMessages object is handed to ProfileSystemMessageDtoSerializer, which
        // opens its own structure inside this one.
        if (output.shouldEncodeElementDefault(descriptor, 11)) {
            output.encodeNullableSerializableElement(
                descriptor,
                11,
                ProfileSystemMessageDtoSerializer,
                value.systemMessages
            )
        } else if (value.systemMessages != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                11,
                ProfileSystemMessageDtoSerializer,
                value.systemMessages
            )
        }

        if (output.shouldEncodeElementDefault(descriptor, 12)) {
            output.encodeNullableSerializableElement(descriptor, 12, StringSerializer, value.ref)
        } else if (value.ref != null) {
            output.encodeNullableSerializableElement(descriptor, 12, StringSerializer, value.ref)
        }

        // BlockedDtoSerializer applies its own omit-when-null rule to status and untilDate inside
        // the nested blocked object.
        if (output.shouldEncodeElementDefault(descriptor, 13)) {
            output.encodeNullableSerializableElement(
                descriptor,
                13,
                BlockedDtoSerializer,
                value.blocked
            )
        } else if (value.blocked != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                13,
                BlockedDtoSerializer,
                value.blocked
            )
        }

        if (output.shouldEncodeElementDefault(descriptor, 14)) {
            output.encodeNullableSerializableElement(
                descriptor,
                14,
                LocationDtoSerializer,
                value.location
            )
        } else if (value.location != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                14,
                LocationDtoSerializer,
                value.location
            )
        }

        if (output.shouldEncodeElementDefault(descriptor, 15)) {
            output.encodeNullableSerializableElement(
                descriptor,
                15,
                StringSerializer,
                value.timezone
            )
        } else if (value.timezone != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                15,
                StringSerializer,
                value.timezone
            )
        }

        if (output.shouldEncodeElementDefault(descriptor, 16)) {
            output.encodeNullableSerializableElement(
                descriptor,
                16,
                StringSerializer,
                value.lastNotificationSeen
            )
        } else if (value.lastNotificationSeen != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                16,
                StringSerializer,
                value.lastNotificationSeen
            )
        }

        if (output.shouldEncodeElementDefault(descriptor, 17)) {
            output.encodeNullableSerializableElement(
                descriptor,
                17,
                StringSerializer,
                value.createdAt
            )
        } else if (value.createdAt != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                17,
                StringSerializer,
                value.createdAt
            )
        }

        if (output.shouldEncodeElementDefault(descriptor, 18)) {
            output.encodeNullableSerializableElement(
                descriptor,
                18,
                StringSerializer,
                value.updatedAt
            )
        } else if (value.updatedAt != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                18,
                StringSerializer,
                value.updatedAt
            )
        }

        // version goes out under the "__v" name from the descriptor, not under the property's own
        // name.
        if (output.shouldEncodeElementDefault(descriptor, 19)) {
            output.encodeNullableSerializableElement(
                descriptor,
                19,
                IntSerializer,
                value.version
            )
        } else if (value.version != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                19,
                IntSerializer,
                value.version
            )
        }

        // The inventory element is delegated to InventoryDtoSerializer from another package. Its
        // element rules are kept there, not here.
        if (output.shouldEncodeElementDefault(descriptor, 20)) {
            output.encodeNullableSerializableElement(
                descriptor,
                20,
                InventoryDtoSerializer,
                value.inventory
            )
        } else if (value.inventory != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                20,
                InventoryDtoSerializer,
                value.inventory
            )
        }

        if (output.shouldEncodeElementDefault(descriptor, 21)) {
            output.encodeNullableSerializableElement(
                descriptor,
                21,
                PublicDataDtoSerializer,
                value.publicData
            )
        } else if (value.publicData != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                21,
                PublicDataDtoSerializer,
                value.publicData
            )
        }

        if (output.shouldEncodeElementDefault(descriptor, 22)) {
            output.encodeNullableSerializableElement(
                descriptor,
                22,
                BooleanSerializer,
                value.fingerprintRequired
            )
        } else if (value.fingerprintRequired != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                22,
                BooleanSerializer,
                value.fingerprintRequired
            )
        }

        if (output.shouldEncodeElementDefault(descriptor, 23)) {
            output.encodeNullableSerializableElement(
                descriptor,
                23,
                IntSerializer,
                value.instantMessageRes
            )
        } else if (value.instantMessageRes != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                23,
                IntSerializer,
                value.instantMessageRes
            )
        }

        // The default for isBlocked is false, not null, so with defaults off the element is
        // written only when it is true. The same rule holds for indices 25 to 28.
        if (output.shouldEncodeElementDefault(descriptor, 24)) {
            output.encodeBooleanElement(descriptor, 24, value.isBlocked)
        } else if (value.isBlocked) {
            output.encodeBooleanElement(descriptor, 24, value.isBlocked)
        }

        if (output.shouldEncodeElementDefault(descriptor, 25)) {
            output.encodeBooleanElement(descriptor, 25, value.likedByYou)
        } else if (value.likedByYou) {
            output.encodeBooleanElement(descriptor, 25, value.likedByYou)
        }

        if (output.shouldEncodeElementDefault(descriptor, 26)) {
            output.encodeBooleanElement(descriptor, 26, value.likedYou)
        } else if (value.likedYou) {
            output.encodeBooleanElement(descriptor, 26, value.likedYou)
        }

        if (output.shouldEncodeElementDefault(descriptor, 27)) {
            output.encodeBooleanElement(descriptor, 27, value.disLiked)
        } else if (value.disLiked) {
            output.encodeBooleanElement(descriptor, 27, value.disLiked)
        }

        if (output.shouldEncodeElementDefault(descriptor, 28)) {
            output.encodeBooleanElement(descriptor, 28, value.isMatched)
        } else if (value.isMatched) {
            output.encodeBooleanElement(descriptor, 28, value.isMatched)
        }

        // gender is carried as a nullable Int through IntSerializer.
        if (output.shouldEncodeElementDefault(descriptor, 29)) {
            output.encodeNullableSerializableElement(
                descriptor,
                29,
                IntSerializer,
                value.gender
            )
        } else if (value.gender != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                29,
                IntSerializer,
                value.gender
            )
        }

        if (output.shouldEncodeElementDefault(descriptor, 30)) {
            output.encodeNullableSerializableElement(
                descriptor,
                30,
                IntSerializer,
                value.distance
            )
        } else if (value.distance != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                30,
                IntSerializer,
                value.distance
            )
        }

        // endStructure closes what beginStructure opened. The encoder expects this call after the
        // last element is written.
        output.endStructure(descriptor)
    }

    /**
     * Reads elements until the decoder reports DECODE_DONE, storing each one in its local and
     * setting its bit. Elements that never arrive keep their starting values.
     */
    override fun deserialize(decoder: Decoder): UserProfileDto {

        // Bit n is set when element n is read. Indices run from 0 to 30, so all of them fit in one
        // Int. An element at index 32 or above would need another mask.
        var bitMask0 = 0

        // beginStructure must run before any decodeElementIndex call, and it pairs with the
        // endStructure call after the loop.
        val input = decoder.beginStructure(descriptor)

        // Every nullable local starts as null, so a missing element and an explicit null give the
        // same value. Only the mask tells the two apart.
        var userId : String? = null
        var fullName : String? = null
        var genderChanged : Boolean? = null
        var lookingForChanged : Boolean? = null
        var email : String? = null
        var activated : Boolean? = null
        var balance : Double? = null
        var refCode : String? = null
        var receivedCompleteProfile : Boolean? = null
        var completedBaseInfo : Boolean? = null
        var uploadedProfileImage : Boolean? = null
        var systemMessages : ProfileSystemMessageDto? = null
        var ref : String? = null
        var blocked : BlockedDto? = null
        var location : LocationDto? = null
        var timezone : String? = null
        var lastNotificationSeen : String? = null
        var createdAt : String? = null
        var updatedAt : String? = null
        var version : Int? = null
        var inventory : InventoryDto? = null
        var publicData : PublicDataDto? = null
        var fingerprintRequired : Boolean? = null
        var instantMessageRes : Int? = null
        // These five locals start at false, matching what serialize treats as the default for
        // indices 24 to 28.
        var isBlocked : Boolean = false
        var likedByYou : Boolean = false
        var likedYou : Boolean = false
        var disLiked : Boolean = false
        var isMatched : Boolean = false
        var gender : Int? = null
        var distance : Int? = null

        var loop = true

        while (loop) {
            // Any index outside 0 to 30 throws UnknownFieldException, which ends decoding of the
            // whole profile.
            when (val idx = input.decodeElementIndex(descriptor)) {
                DECODE_DONE -> loop = false

                0 -> {
                    // The current userId is passed as the previous value, so a repeated "_id" key
                    // is decoded again with the earlier result available.
                    userId = input.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        StringSerializer,
                        userId)
                    // Setting the bit with or is idempotent, so a repeated key leaves the mask
                    // unchanged.
                    bitMask0 = bitMask0 or (1 shl 0)
                }

                1 -> {
                    fullName = input.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        StringSerializer,
                        fullName)
                    bitMask0 = bitMask0 or (1 shl 1)
                }

                2 -> {
                    genderChanged = input.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        BooleanSerializer,
                        genderChanged)
                    bitMask0 = bitMask0 or (1 shl 2)
                }

                3 -> {
                    lookingForChanged = input.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        BooleanSerializer,
                        lookingForChanged)
                    bitMask0 = bitMask0 or (1 shl 3)
                }

                4 -> {
                    email = input.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        StringSerializer,
                        email)
                    bitMask0 = bitMask0 or (1 shl 4)
                }

                5 -> {
                    activated = input.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        BooleanSerializer,
                        activated)
                    bitMask0 = bitMask0 or (1 shl 5)
                }

                6 -> {
                    // balance is decoded through DoubleSerializer and stays null when the key is
                    // absent.
                    balance = input.decodeNullableSerializableElement(descriptor, 6, DoubleSerializer,
                        balance)
                    bitMask0 = bitMask0 or (1 shl 6)
                }

                7 -> {
                    refCode = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer,
                        refCode)
                    bitMask0 = bitMask0 or (1 shl 7)
                }

                8 -> {
                    receivedCompleteProfile = input.decodeNullableSerializableElement(
                        descriptor,
                        8,
                        BooleanSerializer,
                        receivedCompleteProfile
                    )
                    bitMask0 = bitMask0 or (1 shl 8)
                }

                9 -> {
                    completedBaseInfo = input.decodeNullableSerializableElement(descriptor, 9,
                        BooleanSerializer, completedBaseInfo)
                    bitMask0 = bitMask0 or (1 shl 9)
                }

                10 -> {
                    uploadedProfileImage = input.decodeNullableSerializableElement(
                        descriptor,
                        10,
                        BooleanSerializer,
                        uploadedProfileImage)
                    bitMask0 = bitMask0 or (1 shl 10)
                }

                11 -> {
                    systemMessages = input.decodeNullableSerializableElement(
                        descriptor,
                        11,
                        ProfileSystemMessageDtoSerializer,
                        systemMessages
                    )
                    bitMask0 = bitMask0 or (1 shl 11)
                }

                12 -> {
                    ref = input.decodeNullableSerializableElement(descriptor, 12, StringSerializer, ref)
                    bitMask0 = bitMask0 or (1 shl 12)
                }

                13 -> {
                    // The nested blocked object is read by BlockedDtoSerializer, which builds its
                    // own BlockedDto with its own two-bit mask.
                    blocked = input.decodeNullableSerializableElement(descriptor, 13,
                        BlockedDtoSerializer, blocked)
                    bitMask0 = bitMask0 or (1 shl 13)
                }

                14 -> {
                    location = input.decodeNullableSerializableElement(
                        descriptor,
                        14,
                        LocationDtoSerializer,
                        location
                    )
                    bitMask0 = bitMask0 or (1 shl 14)
                }

                15 -> {
                    timezone = input.decodeNullableSerializableElement(descriptor, 15, StringSerializer,
                        timezone)
                    bitMask0 = bitMask0 or (1 shl 15)
                }

                16 -> {
                    lastNotificationSeen = input.decodeNullableSerializableElement(
                        descriptor,
                        16,
                        StringSerializer,
                        lastNotificationSeen
                    )
                    bitMask0 = bitMask0 or (1 shl 16)
                }

                17 -> {
                    createdAt = input.decodeNullableSerializableElement(descriptor, 17, StringSerializer,
                        createdAt)
                    bitMask0 = bitMask0 or (1 shl 17)
                }

                18 -> {
                    updatedAt = input.decodeNullableSerializableElement(descriptor, 18, StringSerializer,
                        updatedAt)
                    bitMask0 = bitMask0 or (1 shl 18)
                }

                19 -> {
                    // A "__v" key lands in the version local through index 19.
                    version = input.decodeNullableSerializableElement(descriptor, 19, IntSerializer,
                        version)
                    bitMask0 = bitMask0 or (1 shl 19)
                }

                20 -> {
                    // inventory is decoded by InventoryDtoSerializer. Any failure inside it
                    // propagates out of this method.
                    inventory = input.decodeNullableSerializableElement(descriptor, 20,
                        InventoryDtoSerializer, inventory)
                    bitMask0 = bitMask0 or (1 shl 20)
                }

                21 -> {
                    publicData = input.decodeNullableSerializableElement(descriptor, 21,
                        PublicDataDtoSerializer, publicData)
                    bitMask0 = bitMask0 or (1 shl 21)
                }

                22 -> {
                    fingerprintRequired = input.decodeNullableSerializableElement(
                        descriptor,
                        22,
                        BooleanSerializer,
                        fingerprintRequired
                    )
                    bitMask0 = bitMask0 or (1 shl 22)
                }

                23 -> {
                    instantMessageRes = input.decodeNullableSerializableElement(
                        descriptor,
                        23,
                        IntSerializer,
                        instantMessageRes)
                    bitMask0 = bitMask0 or (1 shl 23)
                }

                24 -> {
                    // decodeBooleanElement yields a non-null Boolean, unlike the nullable reads
                    // used for the other elements.
                    isBlocked = input.decodeBooleanElement(descriptor, 24)
                    bitMask0 = bitMask0 or (1 shl 24)
                }

                25 -> {
                    likedByYou = input.decodeBooleanElement(descriptor, 25)
                    bitMask0 = bitMask0 or (1 shl 25)
                }

                26 -> {
                    likedYou = input.decodeBooleanElement(descriptor, 26)
                    bitMask0 = bitMask0 or (1 shl 26)
                }

                27 -> {
                    disLiked = input.decodeBooleanElement(descriptor, 27)
                    bitMask0 = bitMask0 or (1 shl 27)
                }

                28 -> {
                    isMatched = input.decodeBooleanElement(descriptor, 28)
                    bitMask0 = bitMask0 or (1 shl 28)
                }

                29 -> {
                    gender = input.decodeNullableSerializableElement(descriptor, 29, IntSerializer,
                        gender)
                    bitMask0 = bitMask0 or (1 shl 29)
                }

                30 -> {
                    distance = input.decodeNullableSerializableElement(descriptor, 30, IntSerializer,
                        distance)
                    // Bit 30, the value 1073741824, is the highest bit this descriptor uses.
                    bitMask0 = bitMask0 or (1 shl 30)
                }

                else -> throw UnknownFieldException(idx)
            }
        }

        // Closes the structure opened by beginStructure. It runs only after the loop ends on
        // DECODE_DONE.
        input.endStructure(descriptor)

        // The mask comes first, then the values in element-index order. For example, input
        // {"_id":"a","isBlocked":true} sets bit 0 and bit 24, giving a mask of 1 + 16777216 =
        // 16777217. Every other value keeps its starting null or false.
        return UserProfileDto(bitMask0, userId, fullName, genderChanged, lookingForChanged, email,
            activated, balance, refCode, receivedCompleteProfile, completedBaseInfo, uploadedProfileImage, systemMessages, ref, blocked, location,
            timezone, lastNotificationSeen, createdAt, updatedAt, version, inventory,
            publicData, fingerprintRequired, instantMessageRes, isBlocked, likedByYou,
            likedYou, disLiked, isMatched, gender, distance)
    }

    /**
     * Entries follow the element indices exactly. Most are wrapped with nullable, while indices 24
     * to 28 use plain BooleanSerializer to match their non-null properties.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer.nullable,
            BooleanSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer.nullable,
            DoubleSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer.nullable,
            BooleanSerializer.nullable,
            BooleanSerializer.nullable,
            ProfileSystemMessageDtoSerializer.nullable,
            StringSerializer.nullable,
            BlockedDtoSerializer.nullable,
            LocationDtoSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            IntSerializer.nullable,
            InventoryDtoSerializer.nullable,
            PublicDataDtoSerializer.nullable,
            BooleanSerializer.nullable,
            IntSerializer.nullable,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            IntSerializer.nullable,
            IntSerializer.nullable
        )
    }

}
