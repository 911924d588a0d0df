/*
 * Maps PublicProfileBody to and from any kotlinx.serialization format through hand-written
 * descriptor, decode and encode logic covering 28 elements, all optional. The descriptor's element
 * order fixes indices 0 to 27, and childSerializers, deserialize and serialize all address fields
 * by those numbers. Two list-valued elements, 23 and 27, get their serializers from
 * PublicProfileBody.serializers instead of a built-in one. Decoding has no required fields, so any
 * subset of keys, including none, yields an object whose absent fields are null. Encoding writes a
 * field only when it is non-null or the format asks for default values.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package profile

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object PublicProfileBodySerializer : GeneratedSerializer<PublicProfileBody> {
    /**
     * The count 28 must equal the number of addElement calls, and each name's position is the
     * index used in the when branches and the encode calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("uk.quavovo.data.remote.dto.profile.public_profile.PublicProfileBody", this, 28).apply {
            // Every element passes true for optional, so no key is required and no missing-field
            // check exists in deserialize.
            addElement("lookingFor", true)
            addElement("bio", true)
            addElement("birthDate", true)
            addElement("viewName", true)
            addElement("originality", true)
            addElement("country", true)
            addElement("province", true)
            addElement("city", true)
            addElement("whyHere", true)
            addElement("weight", true)
            addElement("height", true)
            addElement("income", true)
            addElement("relation", true)
            addElement("degree", true)
            addElement("pet", true)
            addElement("device", true)
            addElement("familyCount", true)
            addElement("childrenCount", true)
            addElement("houseInfo", true)
            addElement("lust", true)
            addElement("drink", true)
            addElement("smoke", true)
            addElement("health", true)
            addElement("language", true)
            addElement("religion", true)
            addElement("car", true)
            addElement("job", true)
            // interests is the last element, index 27, and is one of the two list-valued fields.
            addElement("interests", true)
        }

    /**
     * Entry n serves element n, so the order must match the descriptor. Most entries are nullable
     * Int or String serializers; positions 23 and 27 wrap the language and interests serializers
     * from PublicProfileBody.serializers as nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Only indices 23 and 27 of this array are read here, each through .value, and the same
        // lookup is repeated in deserialize and serialize.
        val s = PublicProfileBody.serializers
        return arrayOf(
            IntSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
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
            s[23].value.nullable,
            IntSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            s[27].value.nullable
        )
    }

    /**
     * Decodes keys in whatever order the input gives, stores each into its local variable, then
     * builds the object positionally. A repeated key overwrites the earlier value, an explicit
     * null leaves the field null, and an empty object yields a PublicProfileBody with all 28
     * fields null.
     */
    override fun deserialize(decoder: Decoder): PublicProfileBody {
        return decoder.decodeStructure(descriptor) {
            // Fetched once per call so the two list elements below can use s[23].value and
            // s[27].value.
            val s = PublicProfileBody.serializers
            // Each local starts as null, which is also the result for any key absent from the
            // input.
            var lookingFor: Int? = null
            var bio: String? = null
            var birthDate: String? = null
            var viewName: String? = null
            var originality: String? = null
            var country: String? = null
            var province: String? = null
            var city: String? = null
            var whyHere: Int? = null
            var weight: Int? = null
            var height: Int? = null
            var income: Int? = null
            var relation: Int? = null
            var degree: Int? = null
            var pet: Int? = null
            var device: Int? = null
            var familyCount: Int? = null
            var childrenCount: Int? = null
            var houseInfo: Int? = null
            var lust: Int? = null
            var drink: Int? = null
            var smoke: Int? = null
            var health: Int? = null
            // language and interests are typed List<Int>? and are the only fields not handled by
            // IntSerializer or StringSerializer.
            var language: List<Int>? = null
            var religion: Int? = null
            var car: String? = null
            var job: String? = null
            var interests: List<Int>? = null

            // Loops until DECODE_DONE; the returned index picks the field, so a new element needs
            // a descriptor entry, a local, a branch here and a matching constructor argument.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // The current value goes in as the previous value, so a second occurrence of
                    // the key replaces it.
                    0 -> lookingFor = decodeNullableSerializableElement(descriptor, 0, IntSerializer, lookingFor)
                    1 -> bio = decodeNullableSerializableElement(descriptor, 1, StringSerializer, bio)
                    2 -> birthDate = decodeNullableSerializableElement(descriptor, 2, StringSerializer, birthDate)
                    3 -> viewName = decodeNullableSerializableElement(descriptor, 3, StringSerializer, viewName)
                    4 -> originality = decodeNullableSerializableElement(descriptor, 4, StringSerializer, originality)
                    5 -> country = decodeNullableSerializableElement(descriptor, 5, StringSerializer, country)
                    6 -> province = decodeNullableSerializableElement(descriptor, 6, StringSerializer, province)
                    7 -> city = decodeNullableSerializableElement(descriptor, 7, StringSerializer, city)
                    8 -> whyHere = decodeNullableSerializableElement(descriptor, 8, IntSerializer, whyHere)
                    9 -> weight = decodeNullableSerializableElement(descriptor, 9, IntSerializer, weight)
                    10 -> height = decodeNullableSerializableElement(descriptor, 10, IntSerializer, height)
                    11 -> income = decodeNullableSerializableElement(descriptor, 11, IntSerializer, income)
                    12 -> relation = decodeNullableSerializableElement(descriptor, 12, IntSerializer, relation)
                    13 -> degree = decodeNullableSerializableElement(descriptor, 13, IntSerializer, degree)
                    14 -> pet = decodeNullableSerializableElement(descriptor, 14, IntSerializer, pet)
                    15 -> device = decodeNullableSerializableElement(descriptor, 15, IntSerializer, device)
                    16 -> familyCount = decodeNullableSerializableElement(descriptor, 16, IntSerializer, familyCount)
                    17 -> childrenCount = decodeNullableSerializableElement(descriptor, 17, IntSerializer, childrenCount)
                    18 -> houseInfo = decodeNullableSerializableElement(descriptor, 18, IntSerializer, houseInfo)
                    19 -> lust = decodeNullableSerializableElement(descriptor, 19, IntSerializer, lust)
                    20 -> drink = decodeNullableSerializableElement(descriptor, 20, IntSerializer, drink)
                    21 -> smoke = decodeNullableSerializableElement(descriptor, 21, IntSerializer, smoke)
                    22 -> health = decodeNullableSerializableElement(descriptor, 22, IntSerializer, health)
                    // Uses the serializer from entry 23 of PublicProfileBody.serializers; the
                    // current list is passed as the previous value, as for the scalar fields.
                    23 -> language = decodeNullableSerializableElement(descriptor, 23, s[23].value, language)
                    24 -> religion = decodeNullableSerializableElement(descriptor, 24, IntSerializer, religion)
                    25 -> car = decodeNullableSerializableElement(descriptor, 25, StringSerializer, car)
                    26 -> job = decodeNullableSerializableElement(descriptor, 26, StringSerializer, job)
                    27 -> interests = decodeNullableSerializableElement(descriptor, 27, s[27].value, interests)
                    else -> throw UnknownFieldException(index)
                }
            }

            // Arguments are passed by position, not by name, so they must stay in the same order
            // as PublicProfileBody's constructor parameters; several neighbours share a type, for
            // example weight, height and income are all Int?, so a reorder there would compile yet
            // swap values.
            PublicProfileBody(
                lookingFor,
                bio,
                birthDate,
                viewName,
                originality,
                country,
                province,
                city,
                whyHere,
                weight,
                height,
                income,
                relation,
                degree,
                pet,
                device,
                familyCount,
                childrenCount,
                houseInfo,
                lust,
                drink,
                smoke,
                health,
                language,
                religion,
                car,
                job,
                interests
            )
        }
    }

    /**
     * Writes elements in index order and skips each null one unless the format wants defaults, so
     * a body with only bio set produces a single "bio" entry when defaults are off.
     */
    override fun serialize(encoder: Encoder, value: PublicProfileBody) {
        encoder.encodeStructure(descriptor) {
            // Needed only for the list serializers at indices 23 and 27.
            val s = PublicProfileBody.serializers
            // Null is each field's default, so this test writes lookingFor when it is set or when
            // the format encodes defaults, in which case a null is written explicitly.
            if (shouldEncodeElementDefault(descriptor, 0) || value.lookingFor != null) {
                encodeNullableSerializableElement(descriptor, 0, IntSerializer, value.lookingFor)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.bio != null) {
                encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.bio)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.birthDate != null) {
                encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.birthDate)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.viewName != null) {
                encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.viewName)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.originality != null) {
                encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.originality)
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.country != null) {
                encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.country)
            }
            if (shouldEncodeElementDefault(descriptor, 6) || value.province != null) {
                encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.province)
            }
            if (shouldEncodeElementDefault(descriptor, 7) || value.city != null) {
                encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.city)
            }
            if (shouldEncodeElementDefault(descriptor, 8) || value.whyHere != null) {
                encodeNullableSerializableElement(descriptor, 8, IntSerializer, value.whyHere)
            }
            if (shouldEncodeElementDefault(descriptor, 9) || value.weight != null) {
                encodeNullableSerializableElement(descriptor, 9, IntSerializer, value.weight)
            }
            if (shouldEncodeElementDefault(descriptor, 10) || value.height != null) {
                encodeNullableSerializableElement(descriptor, 10, IntSerializer, value.height)
            }
            if (shouldEncodeElementDefault(descriptor, 11) || value.income != null) {
                encodeNullableSerializableElement(descriptor, 11, IntSerializer, value.income)
            }
            if (shouldEncodeElementDefault(descriptor, 12) || value.relation != null) {
                encodeNullableSerializableElement(descriptor, 12, IntSerializer, value.relation)
            }
            if (shouldEncodeElementDefault(descriptor, 13) || value.degree != null) {
                encodeNullableSerializableElement(descriptor, 13, IntSerializer, value.degree)
            }
            if (shouldEncodeElementDefault(descriptor, 14) || value.pet != null) {
                encodeNullableSerializableElement(descriptor, 14, IntSerializer, value.pet)
            }
            if (shouldEncodeElementDefault(descriptor, 15) || value.device != null) {
                encodeNullableSerializableElement(descriptor, 15, IntSerializer, value.device)
            }
            if (shouldEncodeElementDefault(descriptor, 16) || value.familyCount != null) {
                encodeNullableSerializableElement(descriptor, 16, IntSerializer, value.familyCount)
            }
            if (shouldEncodeElementDefault(descriptor, 17) || value.childrenCount != null) {
                encodeNullableSerializableElement(descriptor, 17, IntSerializer, value.childrenCount)
            }
            if (shouldEncodeElementDefault(descriptor, 18) || value.houseInfo != null) {
                encodeNullableSerializableElement(descriptor, 18, IntSerializer, value.houseInfo)
            }
            if (shouldEncodeElementDefault(descriptor, 19) || value.lust != null) {
                encodeNullableSerializableElement(descriptor, 19, IntSerializer, value.lust)
            }
            if (shouldEncodeElementDefault(descriptor, 20) || value.drink != null) {
                encodeNullableSerializableElement(descriptor, 20, IntSerializer, value.drink)
            }
            if (shouldEncodeElementDefault(descriptor, 21) || value.smoke != null) {
                encodeNullableSerializableElement(descriptor, 21, IntSerializer, value.smoke)
            }
            if (shouldEncodeElementDefault(descriptor, 22) || value.health != null) {
                encodeNullableSerializableElement(descriptor, 22, IntSerializer, value.health)
            }
            // Shares the serializer with element 23 in deserialize so that written and read lists
            // use the same form.
            if (shouldEncodeElementDefault(descriptor, 23) || value.language != null) {
                encodeNullableSerializableElement(descriptor, 23, s[23].value, value.language)
            }
            if (shouldEncodeElementDefault(descriptor, 24) || value.religion != null) {
                encodeNullableSerializableElement(descriptor, 24, IntSerializer, value.religion)
            }
            if (shouldEncodeElementDefault(descriptor, 25) || value.car != null) {
                encodeNullableSerializableElement(descriptor, 25, StringSerializer, value.car)
            }
            if (shouldEncodeElementDefault(descriptor, 26) || value.job != null) {
                encodeNullableSerializableElement(descriptor, 26, StringSerializer, value.job)
            }
            if (shouldEncodeElementDefault(descriptor, 27) || value.interests != null) {
                // interests follows the same null-skipping rule as every other field; nothing is
                // written for it after this.
                encodeNullableSerializableElement(descriptor, 27, s[27].value, value.interests)
            }
        }
    }
}
