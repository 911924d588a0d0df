/*
 * Converts PublicDataDto to and from a kotlinx.serialization format by element index. The
 * descriptor lists 30 optional elements, and the same index names the same field everywhere:
 * childSerializers, the decoding branches, the seen bit mask, the constructor arguments and the
 * encoding steps. Reading asks the decoder for indexes until it reports none, decodes each element
 * into a nullable local and marks its bit. It then builds the DTO with null for every unmarked
 * element. Writing goes through the fields in the same order and emits each one that is non-null
 * or that the format wants kept at its default.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package profile.dto

import app.serialization.entity.Province
import app.serialization.entity.ProvinceSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import profile.car.dto.CarDto
import profile.car.dto.CarDtoSerializer
import profile.city.dto.CityDto
import profile.city.dto.CityDtoSerializer
import profile.job.dto.JobDto
import profile.job.dto.JobDtoSerializer
import serial.config.CountryDto
import serial.config.CountryDtoSerializer

/**
 * The object holds no state beyond the descriptor, so this single object serves every encode and
 * decode call.
 */
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object PublicDataDtoSerializer : GeneratedSerializer<PublicDataDto> {
    /** The one instance, under the field name the Java serializer holders read. */
    @JvmField
    val instance: PublicDataDtoSerializer = this

    /**
     * All 30 elements are optional, so any of them may be missing from the input without an error.
     * The order of these calls fixes each element's index, and adding or moving one shifts every
     * later index, bit and constructor position.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("uk.quavovo.data.remote.dto.profile.ProfileDto.DataDto.PublicDataDto", this, 30).also { generatedDescriptor ->
        generatedDescriptor.addElement("lookingFor", true)
        // viewName is index 1 and maps to seen bit 2.
        generatedDescriptor.addElement("viewName", true)
        // files is index 2; its list serializer lives in slot 2 of PublicDataDto.lazySerializers.
        generatedDescriptor.addElement("files", true)
        generatedDescriptor.addElement("car", true)
        // interests is index 4 and also takes its list serializer from lazySerializers, in slot 4.
        generatedDescriptor.addElement("interests", true)
        generatedDescriptor.addElement("job", true)
        generatedDescriptor.addElement("bio", true)
        generatedDescriptor.addElement("birthDate", true)
        // degree at index 8 starts a run of nullable Int elements that lasts through income at
        // index 16.
        generatedDescriptor.addElement("degree", true)
        generatedDescriptor.addElement("device", true)
        generatedDescriptor.addElement("drink", true)
        generatedDescriptor.addElement("familyCount", true)
        generatedDescriptor.addElement("childrenCount", true)
        generatedDescriptor.addElement("health", true)
        generatedDescriptor.addElement("height", true)
        generatedDescriptor.addElement("houseInfo", true)
        generatedDescriptor.addElement("income", true)
        // language, at index 17, is the third list element and uses lazySerializers slot 17.
        generatedDescriptor.addElement("language", true)
        // From lust at index 18 to whyHere at index 24, every element is again a nullable Int.
        generatedDescriptor.addElement("lust", true)
        generatedDescriptor.addElement("pet", true)
        generatedDescriptor.addElement("relation", true)
        generatedDescriptor.addElement("religion", true)
        generatedDescriptor.addElement("smoke", true)
        generatedDescriptor.addElement("weight", true)
        generatedDescriptor.addElement("whyHere", true)
        // country (index 25) and originality (index 26) are both CountryDto values and share
        // CountryDtoSerializer.
        generatedDescriptor.addElement("country", true)
        generatedDescriptor.addElement("originality", true)
        // province at index 27 uses ProvinceSerializer from the app.serialization entity package.
        generatedDescriptor.addElement("province", true)
        generatedDescriptor.addElement("city", true)
        // verified is the last element, index 29, so the highest seen bit in use is 1 shl 29 =
        // 536870912.
        generatedDescriptor.addElement("verified", true)
    }

    /**
     * Lists the element serializers in descriptor order, each made nullable because every field
     * accepts null. The descriptor, created with this object, takes its element descriptors from
     * this array, so the array must keep the same order and length as the addElement calls. Slots
     * 2, 4 and 17 of lazySerializers must be filled, or the !! throws.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer().nullable, String.serializer().nullable, (PublicDataDto.lazySerializers[2]!!.value as KSerializer<List<String>>).nullable, CarDtoSerializer.nullable, (PublicDataDto.lazySerializers[4]!!.value as KSerializer<List<Int>>).nullable, JobDtoSerializer.nullable, String.serializer().nullable, String.serializer().nullable, Int.serializer().nullable, Int.serializer().nullable, Int.serializer().nullable, Int.serializer().nullable, Int.serializer().nullable, Int.serializer().nullable, Int.serializer().nullable, Int.serializer().nullable, Int.serializer().nullable, (PublicDataDto.lazySerializers[17]!!.value as KSerializer<List<Int>>).nullable, Int.serializer().nullable, Int.serializer().nullable, Int.serializer().nullable, Int.serializer().nullable, Int.serializer().nullable, Int.serializer().nullable, Int.serializer().nullable, CountryDtoSerializer.nullable, CountryDtoSerializer.nullable, ProvinceSerializer.nullable, CityDtoSerializer.nullable, Boolean.serializer().nullable)

    /**
     * Decodes elements in whatever order the decoder reports them and builds the DTO only after
     * the decoder signals the end of the structure.
     */
    override fun deserialize(decoder: Decoder): PublicDataDto {
        // There is one nullable local per element, null until its index is decoded. Each local is
        // also passed back as the previous value when its element is read.
        var lookingFor: Int? = null
        var viewName: String? = null
        // files is held as a list of FileDto, matching the type the slot-2 serializer is cast to
        // below.
        var files: List<FileDto>? = null
        var car: CarDto? = null
        var interests: List<String>? = null
        var job: JobDto? = null
        var bio: String? = null
        var birthDate: String? = null
        // These Int locals hold numbers exactly as the input gives them; no range or code check is
        // made here.
        var degree: Int? = null
        var device: Int? = null
        var drink: Int? = null
        var familyCount: Int? = null
        var childrenCount: Int? = null
        var health: Int? = null
        var height: Int? = null
        var houseInfo: Int? = null
        var income: Int? = null
        var language: List<String>? = null
        var lust: Int? = null
        var pet: Int? = null
        var relation: Int? = null
        var religion: Int? = null
        var smoke: Int? = null
        var weight: Int? = null
        var whyHere: Int? = null
        var country: CountryDto? = null
        var originality: CountryDto? = null
        // province keeps the Province type from app.serialization.entity rather than a DTO from
        // this package.
        var province: Province? = null
        var city: CityDto? = null
        var verified: Boolean? = null
        val serialDescriptor: SerialDescriptor = descriptor
        // Every element read below goes through the composite decoder that beginStructure returns
        // for this descriptor.
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(serialDescriptor)
        // The array is fetched once before the loop, so the three list branches read the shared
        // lazy serializers from one local.
        val lazySerializers: Array<Lazy<KSerializer<*>>?> = PublicDataDto.lazySerializers
        // Bit mask of the elements read from the input
        var seen: Int = 0
        // Bit k of seen stands for element k, so the 30 elements use bits 0 to 29 (values 1 to
        // 536870912) and fit in one Int. reading stays true until the decoder reports -1.
        var reading: Boolean = true
        while (reading) {
            // -1 is CompositeDecoder.DECODE_DONE, meaning no elements are left; otherwise the
            // value names the element the decoder is positioned at.
            val index: Int = compositeDecoder.decodeElementIndex(serialDescriptor)
            if (index != -1) {
                // Indexes 0 to 29 each have a branch. Anything else reaches the else branch and
                // throws UnknownFieldException, which stops decoding.
                when (index) {
                    0 -> {
                        // Each branch decodes with the serializer that childSerializers lists at
                        // the same index, then sets bit 1 shl index. An explicit null in the input
                        // still sets the bit.
                        lookingFor = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, Int.serializer(), lookingFor)
                        seen = seen or 1
                    }
                    1 -> {
                        viewName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, String.serializer(), viewName)
                        seen = seen or 2
                    }
                    2 -> {
                        // Reads through the list serializer in lazySerializers slot 2; the cast
                        // only gives the call its static element type.
                        files = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, lazySerializers[2]!!.value as KSerializer<List<FileDto>>, files)
                        seen = seen or 4
                    }
                    3 -> {
                        // Nested car data is handed to CarDtoSerializer, and bit 8 marks index 3.
                        car = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, CarDtoSerializer, car)
                        seen = seen or 8
                    }
                    4 -> {
                        interests = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, lazySerializers[4]!!.value as KSerializer<List<String>>, interests)
                        seen = seen or 16
                    }
                    5 -> {
                        // Job data is handed to JobDtoSerializer, and bit 32 marks index 5.
                        job = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, JobDtoSerializer, job)
                        seen = seen or 32
                    }
                    6 -> {
                        bio = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, String.serializer(), bio)
                        seen = seen or 64
                    }
                    7 -> {
                        // birthDate is kept as the string the input holds; no date parsing happens
                        // here.
                        birthDate = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, String.serializer(), birthDate)
                        seen = seen or 128
                    }
                    8 -> {
                        degree = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, Int.serializer(), degree)
                        seen = seen or 256
                    }
                    9 -> {
                        device = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, Int.serializer(), device)
                        seen = seen or 512
                    }
                    10 -> {
                        drink = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, Int.serializer(), drink)
                        seen = seen or 1024
                    }
                    11 -> {
                        // familyCount (index 11) sets bit 2048 = 1 shl 11.
                        familyCount = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, Int.serializer(), familyCount)
                        seen = seen or 2048
                    }
                    12 -> {
                        childrenCount = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, Int.serializer(), childrenCount)
                        seen = seen or 4096
                    }
                    13 -> {
                        health = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, Int.serializer(), health)
                        seen = seen or 8192
                    }
                    14 -> {
                        height = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, Int.serializer(), height)
                        seen = seen or 16384
                    }
                    15 -> {
                        houseInfo = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, Int.serializer(), houseInfo)
                        seen = seen or 32768
                    }
                    16 -> {
                        income = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, Int.serializer(), income)
                        seen = seen or 65536
                    }
                    17 -> {
                        // Unlike files and interests, which use slots 2 and 4, language reads
                        // through slot 17 and sets bit 131072 = 1 shl 17.
                        language = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, lazySerializers[17]!!.value as KSerializer<List<String>>, language)
                        seen = seen or 131072
                    }
                    18 -> {
                        lust = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, Int.serializer(), lust)
                        seen = seen or 262144
                    }
                    19 -> {
                        pet = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 19, Int.serializer(), pet)
                        seen = seen or 524288
                    }
                    20 -> {
                        relation = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 20, Int.serializer(), relation)
                        seen = seen or 1048576
                    }
                    21 -> {
                        religion = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 21, Int.serializer(), religion)
                        seen = seen or 2097152
                    }
                    22 -> {
                        smoke = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 22, Int.serializer(), smoke)
                        seen = seen or 4194304
                    }
                    23 -> {
                        weight = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 23, Int.serializer(), weight)
                        seen = seen or 8388608
                    }
                    24 -> {
                        // whyHere (index 24) sets bit 16777216 = 1 shl 24.
                        whyHere = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 24, Int.serializer(), whyHere)
                        seen = seen or 16777216
                    }
                    25 -> {
                        country = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 25, CountryDtoSerializer, country)
                        seen = seen or 33554432
                    }
                    26 -> {
                        // originality goes through the same CountryDtoSerializer as country but
                        // lands in its own local and bit: 67108864 against 33554432.
                        originality = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 26, CountryDtoSerializer, originality)
                        seen = seen or 67108864
                    }
                    27 -> {
                        // province sets bit 134217728 = 1 shl 27.
                        province = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 27, ProvinceSerializer, province)
                        seen = seen or 134217728
                    }
                    28 -> {
                        city = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 28, CityDtoSerializer, city)
                        seen = seen or 268435456
                    }
                    29 -> {
                        // verified is decoded as a nullable Boolean and sets the last bit,
                        // 536870912.
                        verified = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 29, Boolean.serializer(), verified)
                        seen = seen or 536870912
                    }
                    else -> throw UnknownFieldException(index)
                }
            } else {
                // This is reached only on -1, so decodeElementIndex is not called again after the
                // end.
                reading = false
            }
        }
        // Closes the structure opened by beginStructure before the DTO is built; the two calls
        // must pair.
        compositeDecoder.endStructure(serialDescriptor)
        // Arguments go positionally in descriptor order, each null unless its bit is set. Because
        // every local starts at null, an absent element and an explicit null both end as null.
        // Example: input holding only bio and city gives seen = 64 or 268435456 = 268435520, so
        // only bio and city are non-null.
        return PublicDataDto(if ((seen and 1) == 0) null else lookingFor, if ((seen and 2) == 0) null else viewName, if ((seen and 4) == 0) null else files, if ((seen and 8) == 0) null else car, if ((seen and 16) == 0) null else interests, if ((seen and 32) == 0) null else job, if ((seen and 64) == 0) null else bio, if ((seen and 128) == 0) null else birthDate, if ((seen and 256) == 0) null else degree, if ((seen and 512) == 0) null else device, if ((seen and 1024) == 0) null else drink, if ((seen and 2048) == 0) null else familyCount, if ((seen and 4096) == 0) null else childrenCount, if ((seen and 8192) == 0) null else health, if ((seen and 16384) == 0) null else height, if ((seen and 32768) == 0) null else houseInfo, if ((seen and 65536) == 0) null else income, if ((seen and 131072) == 0) null else language, if ((seen and 262144) == 0) null else lust, if ((seen and 524288) == 0) null else pet, if ((seen and 1048576) == 0) null else relation, if ((seen and 2097152) == 0) null else religion, if ((seen and 4194304) == 0) null else smoke, if ((seen and 8388608) == 0) null else weight, if ((seen and 16777216) == 0) null else whyHere, if ((seen and 33554432) == 0) null else country, if ((seen and 67108864) == 0) null else originality, if ((seen and 134217728) == 0) null else province, if ((seen and 268435456) == 0) null else city, if ((seen and 536870912) == 0) null else verified)
    }

    /**
     * Walks the fields in descriptor order, each with the serializer that childSerializers names
     * for its index. A field is omitted only when it is null and the format does not want defaults
     * written.
     */
    override fun serialize(encoder: Encoder, value: PublicDataDto) {
        val serialDescriptor: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(serialDescriptor)
        // shouldEncodeElementDefault asks the format whether an element at its default value, here
        // null, should still be written.
        val encodeLookingFor: Boolean = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0)
        val lookingFor: Int? = value.lookingFor
        // If lookingFor is null and the format drops defaults, index 0 is left out. Decoding then
        // finds no index 0 and yields null again, so the value survives the round trip.
        if (encodeLookingFor || lookingFor != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, Int.serializer(), lookingFor)
        }
        val encodeViewName: Boolean = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1)
        val viewName: String? = value.viewName
        if (encodeViewName || viewName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, String.serializer(), viewName)
        }
        val encodeFiles: Boolean = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2)
        val files: List<FileDto>? = value.files
        if (encodeFiles || files != null) {
            // Uses the slot-2 list serializer, the same one deserialize reads files with, so both
            // directions agree on the list form.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, PublicDataDto.lazySerializers[2]!!.value as KSerializer<List<FileDto>>, files)
        }
        val encodeCar: Boolean = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3)
        val car: CarDto? = value.car
        if (encodeCar || car != null) {
            // car is delegated to CarDtoSerializer, the same serializer that reads index 3.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, CarDtoSerializer, car)
        }
        val encodeInterests: Boolean = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4)
        val interests: List<String>? = value.interests
        if (encodeInterests || interests != null) {
            // interests is written through lazySerializers slot 4, as on the reading side.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, PublicDataDto.lazySerializers[4]!!.value as KSerializer<List<String>>, interests)
        }
        val encodeJob: Boolean = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5)
        val job: JobDto? = value.job
        if (encodeJob || job != null) {
            // job goes to JobDtoSerializer at index 5.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, JobDtoSerializer, job)
        }
        val encodeBio: Boolean = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6)
        val bio: String? = value.bio
        if (encodeBio || bio != null) {
            // bio and birthDate, at indexes 6 and 7, are written as plain nullable strings.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, String.serializer(), bio)
        }
        val encodeBirthDate: Boolean = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7)
        val birthDate: String? = value.birthDate
        if (encodeBirthDate || birthDate != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, String.serializer(), birthDate)
        }
        val encodeDegree: Boolean = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8)
        val degree: Int? = value.degree
        if (encodeDegree || degree != null) {
            // From here through income at index 16, each element is a nullable Int written with
            // Int.serializer().
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, Int.serializer(), degree)
        }
        val encodeDevice: Boolean = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9)
        val device: Int? = value.device
        if (encodeDevice || device != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, Int.serializer(), device)
        }
        val encodeDrink: Boolean = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10)
        val drink: Int? = value.drink
        if (encodeDrink || drink != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, Int.serializer(), drink)
        }
        val encodeFamilyCount: Boolean = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11)
        val familyCount: Int? = value.familyCount
        if (encodeFamilyCount || familyCount != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, Int.serializer(), familyCount)
        }
        val encodeChildrenCount: Boolean = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12)
        val childrenCount: Int? = value.childrenCount
        if (encodeChildrenCount || childrenCount != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, Int.serializer(), childrenCount)
        }
        val encodeHealth: Boolean = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13)
        val health: Int? = value.health
        if (encodeHealth || health != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, Int.serializer(), health)
        }
        val encodeHeight: Boolean = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 14)
        val height: Int? = value.height
        if (encodeHeight || height != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, Int.serializer(), height)
        }
        val encodeHouseInfo: Boolean = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 15)
        val houseInfo: Int? = value.houseInfo
        if (encodeHouseInfo || houseInfo != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, Int.serializer(), houseInfo)
        }
        val encodeIncome: Boolean = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 16)
        val income: Int? = value.income
        if (encodeIncome || income != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, Int.serializer(), income)
        }
        val encodeLanguage: Boolean = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 17)
        val language: List<String>? = value.language
        if (encodeLanguage || language != null) {
            // language is written through lazySerializers slot 17, the same slot the reading side
            // uses.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 17, PublicDataDto.lazySerializers[17]!!.value as KSerializer<List<String>>, language)
        }
        val encodeLust: Boolean = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 18)
        val lust: Int? = value.lust
        if (encodeLust || lust != null) {
            // lust through whyHere, indexes 18 to 24, repeat the nullable Int pattern.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 18, Int.serializer(), lust)
        }
        val encodePet: Boolean = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 19)
        val pet: Int? = value.pet
        if (encodePet || pet != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 19, Int.serializer(), pet)
        }
        val encodeRelation: Boolean = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 20)
        val relation: Int? = value.relation
        if (encodeRelation || relation != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 20, Int.serializer(), relation)
        }
        val encodeReligion: Boolean = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 21)
        val religion: Int? = value.religion
        if (encodeReligion || religion != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 21, Int.serializer(), religion)
        }
        val encodeSmoke: Boolean = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 22)
        val smoke: Int? = value.smoke
        if (encodeSmoke || smoke != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 22, Int.serializer(), smoke)
        }
        val encodeWeight: Boolean = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 23)
        val weight: Int? = value.weight
        if (encodeWeight || weight != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 23, Int.serializer(), weight)
        }
        val encodeWhyHere: Boolean = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 24)
        val whyHere: Int? = value.whyHere
        if (encodeWhyHere || whyHere != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 24, Int.serializer(), whyHere)
        }
        val encodeCountry: Boolean = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 25)
        val country: CountryDto? = value.country
        if (encodeCountry || country != null) {
            // country and originality are both written through CountryDtoSerializer, at indexes 25
            // and 26.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 25, CountryDtoSerializer, country)
        }
        val encodeOriginality: Boolean = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 26)
        val originality: CountryDto? = value.originality
        if (encodeOriginality || originality != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 26, CountryDtoSerializer, originality)
        }
        val encodeProvince: Boolean = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 27)
        val province: Province? = value.province
        if (encodeProvince || province != null) {
            // province uses ProvinceSerializer, matching index 27 on the reading side.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 27, ProvinceSerializer, province)
        }
        val encodeCity: Boolean = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 28)
        val city: CityDto? = value.city
        if (encodeCity || city != null) {
            // city, at index 28, is delegated to CityDtoSerializer.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 28, CityDtoSerializer, city)
        }
        val encodeVerified: Boolean = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 29)
        val verified: Boolean? = value.verified
        if (encodeVerified || verified != null) {
            // verified = false is non-null and so is always written; only null counts as the
            // default here.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 29, Boolean.serializer(), verified)
        }
        // Pairs with the beginStructure call that opened this element list.
        compositeEncoder.endStructure(serialDescriptor)
    }
}
