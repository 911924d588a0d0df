// The generated-serializer helpers of kotlinx.serialization are internal to the library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.profile3

import app.country.CountryModel
import app.country.CountryModelSerializer
import app.city.CityModel
import app.city.CityModelSerializer
import app.job.JobModel
import app.job.JobModelSerializer
import app.province.ProvinceModel
import app.province.ProvinceModelSerializer
import app.serial2.CarModel
import app.serial2.CarModelSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Encodes and decodes PublicProfileModel as a structure of 40 elements, in the shape the
 * serialization plugin generates. The opt-in is needed because GeneratedSerializer and
 * PluginGeneratedSerialDescriptor are internal serialization API. Element indices 0 to 39 are
 * shared by the descriptor, childSerializers, deserialize and serialize, so adding, removing or
 * reordering a field means changing all four in step.
 */
@OptIn(InternalSerializationApi::class)
object PublicProfileModelSerializer : GeneratedSerializer<PublicProfileModel> {
    /**
     * The third argument, 40, is the element count and must match the number of addElement calls
     * below. Each call's position becomes that element's index, and passing true marks every
     * element optional, so input may leave any key out.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("uk.quavovo.domain.model.profile.PublicProfileModel",
                PublicProfileModelSerializer, 40).apply {
            // Index 0, which maps to bit 1 of the first mask in deserialize.
            addElement("id", true)
            addElement("lookingFor", true)
            addElement("bio", true)
            addElement("birthDate", true)
            addElement("viewName", true)
            addElement("country", true)
            addElement("originality", true)
            addElement("province", true)
            addElement("city", true)
            addElement("whyHere", true)
            addElement("weight", true)
            addElement("height", true)
            addElement("income", true)
            addElement("relStatus", true)
            addElement("degree", true)
            addElement("pet", true)
            addElement("phone", true)
            addElement("familyCount", true)
            addElement("childrenCount", true)
            addElement("houseInfo", true)
            addElement("lust", true)
            addElement("drink", true)
            addElement("smoke", true)
            addElement("health", true)
            // Index 24, language, is one of four elements whose serializer is taken from the
            // model's childSerializers array rather than named here.
            addElement("language", true)
            addElement("religion", true)
            addElement("car", true)
            addElement("job", true)
            addElement("interests", true)
            addElement("files", true)
            addElement("verified", true)
            // Index 31 is the last element tracked in the first mask, where its bit is the sign
            // bit.
            addElement("timezone", true)
            // Index 32 starts the second mask at bit 0x1, because a 32-bit Int holds bits only for
            // indices 0 to 31.
            addElement("instantMessageStatus", true)
            addElement("gender", true)
            addElement("isBlocked", true)
            addElement("likedByYou", true)
            addElement("likedYou", true)
            addElement("disLiked", true)
            addElement("isMatched", true)
            // Index 39 is the last element and maps to bit 0x80 of the second mask.
            addElement("distance", true)
        }

    /**
     * Returns one serializer per element, in descriptor order. Entries 24, 28, 29 and 32 are read
     * through value from the model's childSerializers. Entries 24 and 32 are wrapped in nullable,
     * while 28 and 29 are used as they are, matching the non-nullable reads of interests and files
     * in deserialize. The casts to KSerializer<Any> exist only so that nullable can be applied.
     */
    override fun childSerializers(): Array<KSerializer<*>> = PublicProfileModel.childSerializers.let {
        arrayOf(
            StringSerializer,
            IntSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer,
            CountryModelSerializer.nullable,
            CountryModelSerializer.nullable,
            ProvinceModelSerializer.nullable,
            CityModelSerializer.nullable,
            IntSerializer.nullable,
            IntSerializer.nullable,
            IntSerializer.nullable,
            IntSerializer.nullable,
            IntSerializer.nullable,
            IntSerializer.nullable,
            IntSerializer.nullable,
            IntSerializer.nullable,
            IntSerializer.nullable,
            IntSerializer.nullable,
            IntSerializer.nullable,
            IntSerializer.nullable,
            IntSerializer.nullable,
            IntSerializer.nullable,
            IntSerializer.nullable,
            (it[24].value as KSerializer<Any>).nullable,
            IntSerializer.nullable,
            CarModelSerializer.nullable,
            JobModelSerializer.nullable,
            it[28].value,
            it[29].value,
            BooleanSerializer,
            StringSerializer.nullable,
            (it[32].value as KSerializer<Any>).nullable,
            IntSerializer.nullable,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            IntSerializer.nullable,
        )
    }

    /**
     * Reads elements in whatever order the decoder reports them until DECODE_DONE, storing each in
     * its local and setting that element's bit. It then ends the structure and builds the model
     * from both masks followed by all 40 values in descriptor order.
     */
    public override fun deserialize(decoder: Decoder): PublicProfileModel = decoder.beginStructure(descriptor).run {
        // Read once here so that the four elements needing it (24, 28, 29 and 32) use the same
        // array.
        val childSerializers = PublicProfileModel.childSerializers
        // Bit n of bitMask1 records that element n (0 to 31) was present in the input, and
        // bitMask2 does the same for elements 32 to 39 at bit n minus 32. For example, reading
        // weight at index 10 sets 0x400, which is 1 shl 10.
        var bitMask1 = 0
        var bitMask2 = 0
        // Cleared only by DECODE_DONE, which ends the loop.
        var flag = true
        // These starting values are what the constructor receives for any element the input omits.
        // The masks are the only record of which elements were actually read.
        var id: String? = null
        var lookingFor = 0
        var bio: String? = null
        var birthDate: String? = null
        var viewName: String? = null
        var country: CountryModel? = null
        var originality: CountryModel? = null
        var province: ProvinceModel? = null
        var city: CityModel? = null
        var whyHere: Int? = null
        var weight: Int? = null
        var height: Int? = null
        var income: Int? = null
        var relStatus: Int? = null
        var degree: Int? = null
        var pet: Int? = null
        var phone: Int? = null
        var familyCount: Int? = null
        var childrenCount: Int? = null
        var houseInfo: Int? = null
        var lust: Int? = null
        var drink: Int? = null
        var smoke: Int? = null
        var health: Int? = null
        var language: List<*>? = null
        var religion: Int? = null
        var car: CarModel? = null
        var job: JobModel? = null
        var interests: List<*>? = null
        var files: List<*>? = null
        var verified = false
        var timezone: String? = null
        var instantMessageStatus: InstantMessageStatus? = null
        var gender: Int? = null
        var isBlocked = false
        var likedByYou = false
        var likedYou = false
        var disLiked = false
        var isMatched = false
        var distance: Int? = null
        while (flag) {
            // Any index outside 0 to 39, other than DECODE_DONE, falls to the else branch and
            // throws UnknownFieldException. A key seen twice overwrites its local, and its bit is
            // simply ORed in again.
            when (val i = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag = false
                0 -> {
                    // Passes 0 directly where the other branches pass i; inside this branch the
                    // two are equal.
                    id = decodeStringElement(descriptor, 0)
                    bitMask1 = bitMask1 or 1
                }
                1 -> {
                    lookingFor = decodeIntElement(descriptor, i)
                    bitMask1 = bitMask1 or 0x2
                }
                2 -> {
                    // The current local is passed as the previous value, so a repeated key is
                    // decoded with the earlier result available. On the first read that value is
                    // still null.
                    bio = decodeNullableSerializableElement(descriptor, i, StringSerializer, bio)
                    bitMask1 = bitMask1 or 0x4
                }
                3 -> {
                    birthDate = decodeNullableSerializableElement(descriptor, i, StringSerializer, birthDate)
                    bitMask1 = bitMask1 or 0x8
                }
                4 -> {
                    // viewName, like id, is read with the non-null string call, unlike bio,
                    // birthDate and timezone, which accept null.
                    viewName = decodeStringElement(descriptor, i)
                    bitMask1 = bitMask1 or 0x10
                }
                5 -> {
                    // country and originality share CountryModelSerializer and differ only in
                    // index and bit.
                    country = decodeNullableSerializableElement(descriptor, i, CountryModelSerializer, country)
                    bitMask1 = bitMask1 or 0x20
                }
                6 -> {
                    originality = decodeNullableSerializableElement(descriptor, i, CountryModelSerializer, originality)
                    bitMask1 = bitMask1 or 0x40
                }
                7 -> {
                    province = decodeNullableSerializableElement(descriptor, i, ProvinceModelSerializer, province)
                    bitMask1 = bitMask1 or 0x80
                }
                8 -> {
                    city = decodeNullableSerializableElement(descriptor, i, CityModelSerializer, city)
                    bitMask1 = bitMask1 or 0x100
                }
                9 -> {
                    whyHere = decodeNullableSerializableElement(descriptor, i, IntSerializer, whyHere)
                    bitMask1 = bitMask1 or 0x200
                }
                10 -> {
                    weight = decodeNullableSerializableElement(descriptor, i, IntSerializer, weight)
                    bitMask1 = bitMask1 or 0x400
                }
                11 -> {
                    height = decodeNullableSerializableElement(descriptor, i, IntSerializer, height)
                    bitMask1 = bitMask1 or 0x800
                }
                12 -> {
                    income = decodeNullableSerializableElement(descriptor, i, IntSerializer, income)
                    bitMask1 = bitMask1 or 0x1000
                }
                13 -> {
                    relStatus = decodeNullableSerializableElement(descriptor, i, IntSerializer, relStatus)
                    bitMask1 = bitMask1 or 0x2000
                }
                14 -> {
                    degree = decodeNullableSerializableElement(descriptor, i, IntSerializer, degree)
                    bitMask1 = bitMask1 or 0x4000
                }
                15 -> {
                    pet = decodeNullableSerializableElement(descriptor, i, IntSerializer, pet)
                    bitMask1 = bitMask1 or 0x8000
                }
                16 -> {
                    phone = decodeNullableSerializableElement(descriptor, i, IntSerializer, phone)
                    bitMask1 = bitMask1 or 0x10000
                }
                17 -> {
                    familyCount = decodeNullableSerializableElement(descriptor, i, IntSerializer, familyCount)
                    bitMask1 = bitMask1 or 0x20000
                }
                18 -> {
                    childrenCount = decodeNullableSerializableElement(descriptor, i, IntSerializer, childrenCount)
                    bitMask1 = bitMask1 or 0x40000
                }
                19 -> {
                    houseInfo = decodeNullableSerializableElement(descriptor, i, IntSerializer, houseInfo)
                    bitMask1 = bitMask1 or 0x80000
                }
                20 -> {
                    lust = decodeNullableSerializableElement(descriptor, i, IntSerializer, lust)
                    bitMask1 = bitMask1 or 0x100000
                }
                21 -> {
                    drink = decodeNullableSerializableElement(descriptor, i, IntSerializer, drink)
                    bitMask1 = bitMask1 or 0x200000
                }
                22 -> {
                    smoke = decodeNullableSerializableElement(descriptor, i, IntSerializer, smoke)
                    bitMask1 = bitMask1 or 0x400000
                }
                23 -> {
                    health = decodeNullableSerializableElement(descriptor, i, IntSerializer, health)
                    bitMask1 = bitMask1 or 0x800000
                }
                24 -> {
                    // Uses entry 24 of the model's childSerializers, cast to a list serializer,
                    // with the nullable read, so language may decode as null.
                    language = decodeNullableSerializableElement(descriptor, i,
                            childSerializers[24].value as KSerializer<List<*>>, language)
                    bitMask1 = bitMask1 or 0x1000000
                }
                25 -> {
                    religion = decodeNullableSerializableElement(descriptor, i, IntSerializer, religion)
                    bitMask1 = bitMask1 or 0x2000000
                }
                26 -> {
                    // car and job each use their own model serializer with a nullable read.
                    car = decodeNullableSerializableElement(descriptor, i, CarModelSerializer, car)
                    bitMask1 = bitMask1 or 0x4000000
                }
                27 -> {
                    job = decodeNullableSerializableElement(descriptor, i, JobModelSerializer, job)
                    bitMask1 = bitMask1 or 0x8000000
                }
                28 -> {
                    // interests and files use the non-nullable read with their entries from
                    // childSerializers, so unlike language neither is read as null.
                    interests = decodeSerializableElement(descriptor, i,
                            childSerializers[28].value as KSerializer<List<*>>, interests)
                    bitMask1 = bitMask1 or 0x10000000
                }
                29 -> {
                    files = decodeSerializableElement(descriptor, i,
                            childSerializers[29].value as KSerializer<List<*>>, files)
                    bitMask1 = bitMask1 or 0x20000000
                }
                30 -> {
                    // The booleans and lookingFor are read with primitive calls into non-null
                    // locals that start at false or 0.
                    verified = decodeBooleanElement(descriptor, i)
                    bitMask1 = bitMask1 or 0x40000000
                }
                31 -> {
                    timezone = decodeNullableSerializableElement(descriptor, i, StringSerializer, timezone)
                    // Int.MIN_VALUE is 1 shl 31, the bit for index 31 and the highest one bitMask1
                    // can hold.
                    bitMask1 = bitMask1 or Int.MIN_VALUE
                }
                32 -> {
                    // From here on, bits go into bitMask2: index 32 maps to 0x1 and 33 to 0x2, up
                    // to 39 at 0x80.
                    instantMessageStatus = decodeNullableSerializableElement(descriptor, i,
                            childSerializers[32].value as KSerializer<InstantMessageStatus>, instantMessageStatus)
                    bitMask2 = bitMask2 or 0x1
                }
                33 -> {
                    gender = decodeNullableSerializableElement(descriptor, i, IntSerializer, gender)
                    bitMask2 = bitMask2 or 0x2
                }
                34 -> {
                    isBlocked = decodeBooleanElement(descriptor, i)
                    bitMask2 = bitMask2 or 0x4
                }
                35 -> {
                    likedByYou = decodeBooleanElement(descriptor, i)
                    bitMask2 = bitMask2 or 0x8
                }
                36 -> {
                    likedYou = decodeBooleanElement(descriptor, i)
                    bitMask2 = bitMask2 or 0x10
                }
                37 -> {
                    disLiked = decodeBooleanElement(descriptor, i)
                    bitMask2 = bitMask2 or 0x20
                }
                38 -> {
                    isMatched = decodeBooleanElement(descriptor, i)
                    bitMask2 = bitMask2 or 0x40
                }
                39 -> {
                    // distance is the last element, so 0x80 is the highest bit bitMask2 ever
                    // receives, and bits 0x100 and above stay clear.
                    distance = decodeNullableSerializableElement(descriptor, i, IntSerializer, distance)
                    bitMask2 = bitMask2 or 0x80
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // Must run after DECODE_DONE and before the model is built, closing the structure that
        // beginStructure opened.
        endStructure(descriptor)
        // Arguments follow descriptor order exactly, with the two masks first. Many neighbouring
        // values share the type Int?, so a swap here would still compile.
        PublicProfileModel(bitMask1, bitMask2, id, lookingFor, bio, birthDate, viewName, country, originality,
            province, city, whyHere, weight, height, income, relStatus, degree, pet, phone, familyCount,
            childrenCount, houseInfo, lust, drink, smoke, health, language, religion, car, job, interests, files,
            verified, timezone, instantMessageStatus, gender, isBlocked, likedByYou, likedYou, disLiked, isMatched,
            distance)
    }

    /**
     * Writes elements in index order. Each is written only when the encoder asks for defaults
     * through shouldEncodeElementDefault, or when the value differs from the default its check
     * compares against: an empty string, 0, null, false or an empty list. For example, with
     * defaults off, a profile whose bio is null and whose verified is false writes neither
     * element.
     */
    override fun serialize(encoder: Encoder, value: PublicProfileModel) = encoder.beginStructure(descriptor).run {
        val companion = PublicProfileModel.Companion
        // or is the non-short-circuit Boolean operator, so both sides are evaluated and either one
        // being true writes the element. With defaults off, id is skipped only when it is exactly
        // the empty string.
        if (shouldEncodeElementDefault(descriptor, 0) or (value.id != "")) encodeStringElement(descriptor, 0, value.id)
        if (shouldEncodeElementDefault(descriptor, 1) or (value.lookingFor != 0)) encodeIntElement(descriptor, 1,
                value.lookingFor)
        if (shouldEncodeElementDefault(descriptor, 2) or (value.bio != null)) encodeNullableSerializableElement(
                descriptor, 2, StringSerializer, value.bio)
        if (shouldEncodeElementDefault(descriptor, 3) or (value.birthDate != null)) encodeNullableSerializableElement(
                descriptor, 3, StringSerializer, value.birthDate)
        // viewName, like id, is compared with the empty string rather than null, because both are
        // non-null strings.
        if (shouldEncodeElementDefault(descriptor, 4) or (value.viewName != "")) encodeStringElement(descriptor, 4,
                value.viewName)
        if (shouldEncodeElementDefault(descriptor, 5) or (value.country != null)) encodeNullableSerializableElement(
                descriptor, 5, CountryModelSerializer, value.country)
        if (shouldEncodeElementDefault(descriptor, 6) or (value.originality != null)) encodeNullableSerializableElement(
                descriptor, 6, CountryModelSerializer, value.originality)
        if (shouldEncodeElementDefault(descriptor, 7) or (value.province != null)) encodeNullableSerializableElement(
                descriptor, 7, ProvinceModelSerializer, value.province)
        if (shouldEncodeElementDefault(descriptor, 8) or (value.city != null)) encodeNullableSerializableElement(
                descriptor, 8, CityModelSerializer, value.city)
        if (shouldEncodeElementDefault(descriptor, 9) or (value.whyHere != null)) encodeNullableSerializableElement(
                descriptor, 9, IntSerializer, value.whyHere)
        if (shouldEncodeElementDefault(descriptor, 10) or (value.weight != null)) encodeNullableSerializableElement(
                descriptor, 10, IntSerializer, value.weight)
        if (shouldEncodeElementDefault(descriptor, 11) or (value.height != null)) encodeNullableSerializableElement(
                descriptor, 11, IntSerializer, value.height)
        if (shouldEncodeElementDefault(descriptor, 12) or (value.income != null)) encodeNullableSerializableElement(
                descriptor, 12, IntSerializer, value.income)
        if (shouldEncodeElementDefault(descriptor, 13) or (value.relStatus != null)) encodeNullableSerializableElement(
                descriptor, 13, IntSerializer, value.relStatus)
        if (shouldEncodeElementDefault(descriptor, 14) or (value.degree != null)) encodeNullableSerializableElement(
                descriptor, 14, IntSerializer, value.degree)
        if (shouldEncodeElementDefault(descriptor, 15) or (value.pet != null)) encodeNullableSerializableElement(
                descriptor, 15, IntSerializer, value.pet)
        if (shouldEncodeElementDefault(descriptor, 16) or (value.phone != null)) encodeNullableSerializableElement(
                descriptor, 16, IntSerializer, value.phone)
        if (shouldEncodeElementDefault(descriptor, 17) or (value.familyCount != null)) encodeNullableSerializableElement(
                descriptor, 17, IntSerializer, value.familyCount)
        if (shouldEncodeElementDefault(descriptor, 18) or (value.childrenCount != null)) encodeNullableSerializableElement(
                descriptor, 18, IntSerializer, value.childrenCount)
        if (shouldEncodeElementDefault(descriptor, 19) or (value.houseInfo != null)) encodeNullableSerializableElement(
                descriptor, 19, IntSerializer, value.houseInfo)
        if (shouldEncodeElementDefault(descriptor, 20) or (value.lust != null)) encodeNullableSerializableElement(
                descriptor, 20, IntSerializer, value.lust)
        if (shouldEncodeElementDefault(descriptor, 21) or (value.drink != null)) encodeNullableSerializableElement(
                descriptor, 21, IntSerializer, value.drink)
        if (shouldEncodeElementDefault(descriptor, 22) or (value.smoke != null)) encodeNullableSerializableElement(
                descriptor, 22, IntSerializer, value.smoke)
        if (shouldEncodeElementDefault(descriptor, 23) or (value.health != null)) encodeNullableSerializableElement(
                descriptor, 23, IntSerializer, value.health)
        // Fetched just before index 24, the first element that needs it, and reused for 28, 29 and
        // 32.
        val childSerializers = PublicProfileModel.childSerializers
        if (shouldEncodeElementDefault(descriptor, 24) or (value.language != null)) encodeNullableSerializableElement(
                descriptor, 24, childSerializers[24].value as KSerializer<List<*>>, value.language)
        if (shouldEncodeElementDefault(descriptor, 25) or (value.religion != null)) encodeNullableSerializableElement(
                descriptor, 25, IntSerializer, value.religion)
        if (shouldEncodeElementDefault(descriptor, 26) or (value.car != null)) encodeNullableSerializableElement(
                descriptor, 26, CarModelSerializer, value.car)
        if (shouldEncodeElementDefault(descriptor, 27) or (value.job != null)) encodeNullableSerializableElement(
                descriptor, 27, JobModelSerializer, value.job)
        // != uses list equality, so any empty interests or files list counts as the default and is
        // skipped when defaults are off. A list with even one item is written.
        val default = emptyList<Nothing>()
        if (shouldEncodeElementDefault(descriptor, 28) or (value.interests != default)) encodeSerializableElement(
                descriptor, 28, childSerializers[28].value as KSerializer<List<*>>, value.interests)
        if (shouldEncodeElementDefault(descriptor, 29) or (value.files != default)) encodeSerializableElement(
                descriptor, 29, childSerializers[29].value as KSerializer<List<*>>, value.files)
        // Booleans are written only when true or when defaults are requested, since false is
        // treated as their default.
        if (shouldEncodeElementDefault(descriptor, 30) or value.verified) encodeBooleanElement(descriptor, 30,
                value.verified)
        if (shouldEncodeElementDefault(descriptor, 31) or (value.timezone != null)) encodeNullableSerializableElement(
                descriptor, 31, StringSerializer, value.timezone)
        // Element 32 uses the model-supplied serializer cast to InstantMessageStatus, and writes
        // null if the value is null but defaults are requested.
        if (shouldEncodeElementDefault(descriptor, 32) or (value.instantMessageStatus != null)) {
            encodeNullableSerializableElement(descriptor, 32,
                    childSerializers[32].value as KSerializer<InstantMessageStatus>, value.instantMessageStatus)
        }
        if (shouldEncodeElementDefault(descriptor, 33) or (value.gender != null)) {
            encodeNullableSerializableElement(descriptor, 33, IntSerializer, value.gender)
        }
        // isBlocked, likedByYou, likedYou, disLiked and isMatched each follow the same
        // true-or-defaults rule as verified.
        if (shouldEncodeElementDefault(descriptor, 34) or value.isBlocked) encodeBooleanElement(descriptor, 34,
                value.isBlocked)
        if (shouldEncodeElementDefault(descriptor, 35) or value.likedByYou) encodeBooleanElement(descriptor, 35,
                value.likedByYou)
        if (shouldEncodeElementDefault(descriptor, 36) or value.likedYou) encodeBooleanElement(descriptor, 36,
                value.likedYou)
        if (shouldEncodeElementDefault(descriptor, 37) or value.disLiked) encodeBooleanElement(descriptor, 37,
                value.disLiked)
        if (shouldEncodeElementDefault(descriptor, 38) or value.isMatched) encodeBooleanElement(descriptor, 38,
                value.isMatched)
        // distance is the last element, so nothing else is written before the structure is closed.
        if (shouldEncodeElementDefault(descriptor, 39) or (value.distance != null)) encodeNullableSerializableElement(
                descriptor, 39, IntSerializer, value.distance)
        // Closes the structure opened by beginStructure, and must come after every element has
        // been written.
        endStructure(descriptor)
    }
}
