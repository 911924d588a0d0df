/*
 * Holds another user's public profile as read from serialized data, along with values derived from
 * it for display and matching. Decoding goes through the custom serializer and the bitmask
 * constructor, which applies the declared defaults to elements that were not present. The
 * transient properties are computed once, in declaration order, when the object is built. They
 * turn raw integer codes into enum entries by matching each entry's value. The two composable
 * getters work only inside composition, where they read the injected date helper or build a
 * location string on every access.
 */
package app.profile3

import androidx.compose.runtime.Composable
import app.city.City
import app.country.CountryModel
import app.error.ErrorCode
import app.error.Errors
import app.file.FileModel
import app.job.Job
import app.province.Province
import app.date.DateUseCase as ProviderAdapter
import app.serial2.Car
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import app.file.FileModelSerializer
import kotlinx.serialization.Transient
import org.koin.compose.koinInject

/**
 * Because serialization uses a custom serializer, element order and the bitmask constructor must
 * follow the primary constructor's parameter order if fields are added or moved.
 */
@Serializable(with = PublicProfileModelSerializer::class)
data class PublicProfileModel(
    @JvmField
    val id: String = "",
    val lookingFor: Int = 0,
    val bio: String? = null,
    val birthDate: String? = null,
    @JvmField
    val viewName: String = "",
    val country: CountryModel? = null,
    val originality: CountryModel? = null,
    val province: Province? = null,
    val city: City? = null,
    val whyHere: Int? = null,
    val weight: Int? = null,
    val height: Int? = null,
    val income: Int? = null,
    val relStatus: Int? = null,
    val degree: Int? = null,
    val pet: Int? = null,
    val phone: Int? = null,
    val familyCount: Int? = null,
    val childrenCount: Int? = null,
    val houseInfo: Int? = null,
    val lust: Int? = null,
    val drink: Int? = null,
    val smoke: Int? = null,
    val health: Int? = null,
    val language: List<Number>? = null,
    val religion: Int? = null,
    val car: Car? = null,
    val job: Job? = null,
    val interests: List<Number> = emptyList(),
    val files: List<FileModel> = emptyList(),
    val verified: Boolean = false,
    val timezone: String? = null,
    @JvmField
    val instantMessageStatus: InstantMessageStatus? = null,
    val gender: Int? = null,
    @JvmField
    val isBlocked: Boolean = false,
    @JvmField
    val likedByYou: Boolean = false,
    val likedYou: Boolean = false,
    @JvmField
    val disLiked: Boolean = false,
    @JvmField
    val isMatched: Boolean = false,
    val distance: Int? = null,
) {

    /**
     * Used by PublicProfileModelSerializer: bit i of bitMask1 (elements 0 to 31) or bit i - 32 of
     * bitMask2 (elements 32 to 39) tells whether element i was decoded; a field whose bit is clear
     * takes its default.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        bitMask1: Int,
        bitMask2: Int,
        id: String?,
        lookingFor: Int,
        bio: String?,
        birthDate: String?,
        viewName: String?,
        country: CountryModel?,
        originality: CountryModel?,
        province: Province?,
        city: City?,
        whyHere: Int?,
        weight: Int?,
        height: Int?,
        income: Int?,
        relStatus: Int?,
        degree: Int?,
        pet: Int?,
        phone: Int?,
        familyCount: Int?,
        childrenCount: Int?,
        houseInfo: Int?,
        lust: Int?,
        drink: Int?,
        smoke: Int?,
        health: Int?,
        language: List<*>?,
        religion: Int?,
        car: Car?,
        job: Job?,
        interests: List<*>?,
        files: List<*>?,
        verified: Boolean,
        timezone: String?,
        instantMessageStatus: InstantMessageStatus?,
        gender: Int?,
        isBlocked: Boolean,
        likedByYou: Boolean,
        likedYou: Boolean,
        disLiked: Boolean,
        isMatched: Boolean,
        distance: Int?,
    ) : this(
        id = if ((bitMask1 and 0x1) == 0) "" else id!!,
        lookingFor = if ((bitMask1 and 0x2) == 0) 0 else lookingFor,
        bio = if ((bitMask1 and 0x4) == 0) null else bio,
        birthDate = if ((bitMask1 and 0x8) == 0) null else birthDate,
        viewName = if ((bitMask1 and 0x10) == 0) "" else viewName!!,
        country = if ((bitMask1 and 0x20) == 0) null else country,
        originality = if ((bitMask1 and 0x40) == 0) null else originality,
        province = if ((bitMask1 and 0x80) == 0) null else province,
        city = if ((bitMask1 and 0x100) == 0) null else city,
        whyHere = if ((bitMask1 and 0x200) == 0) null else whyHere,
        weight = if ((bitMask1 and 0x400) == 0) null else weight,
        height = if ((bitMask1 and 0x800) == 0) null else height,
        income = if ((bitMask1 and 0x1000) == 0) null else income,
        relStatus = if ((bitMask1 and 0x2000) == 0) null else relStatus,
        degree = if ((bitMask1 and 0x4000) == 0) null else degree,
        pet = if ((bitMask1 and 0x8000) == 0) null else pet,
        phone = if ((bitMask1 and 0x10000) == 0) null else phone,
        familyCount = if ((bitMask1 and 0x20000) == 0) null else familyCount,
        childrenCount = if ((bitMask1 and 0x40000) == 0) null else childrenCount,
        houseInfo = if ((bitMask1 and 0x80000) == 0) null else houseInfo,
        lust = if ((bitMask1 and 0x100000) == 0) null else lust,
        drink = if ((bitMask1 and 0x200000) == 0) null else drink,
        smoke = if ((bitMask1 and 0x400000) == 0) null else smoke,
        health = if ((bitMask1 and 0x800000) == 0) null else health,
        language = if ((bitMask1 and 0x1000000) == 0) null else language as List<Number>?,
        religion = if ((bitMask1 and 0x2000000) == 0) null else religion,
        car = if ((bitMask1 and 0x4000000) == 0) null else car,
        job = if ((bitMask1 and 0x8000000) == 0) null else job,
        interests = if ((bitMask1 and 0x10000000) == 0) emptyList() else interests as List<Number>,
        files = if ((bitMask1 and 0x20000000) == 0) emptyList() else files as List<FileModel>,
        verified = if ((bitMask1 and 0x40000000) == 0) false else verified,
        timezone = if ((bitMask1 and Int.MIN_VALUE) == 0) null else timezone,
        instantMessageStatus = if ((bitMask2 and 0x1) == 0) null else instantMessageStatus,
        gender = if ((bitMask2 and 0x2) == 0) null else gender,
        isBlocked = if ((bitMask2 and 0x4) == 0) false else isBlocked,
        likedByYou = if ((bitMask2 and 0x8) == 0) false else likedByYou,
        likedYou = if ((bitMask2 and 0x10) == 0) false else likedYou,
        disLiked = if ((bitMask2 and 0x20) == 0) false else disLiked,
        isMatched = if ((bitMask2 and 0x40) == 0) false else isMatched,
        distance = if ((bitMask2 and 0x80) == 0) null else distance,
    )
    // Integer division truncates toward zero: 2500 gives 2, 999 gives 0 and -1500 gives -1. A null
    // distance stays null.
    @Transient val distanceKm: Int? = distance?.let { it / 1000 }

    // Must be read from a composable, because koinInject resolves the helper from the current
    // composition.
    val birthDateFormatted: String?
        @Composable get() {
            // The helper is injected on every read, even when birthDate is null and the result is
            // null anyway.
            val provider = koinInject<ProviderAdapter>()
            // The birth date string is passed on unparsed, and the number the helper returns is
            // turned into text.
            return birthDate?.let { provider.dateHelper.yearsSinceDateString(it).toString() }
        }

    // Each lookup scans the enum entries in declaration order and takes the first whose value
    // equals the raw code. A missing field and an unknown code both give null.
    @Transient val relStatusType: RelStatus? = relStatus?.let { value -> RelStatus.entries.find { it.value == value } }
    @Transient val degreeType: Degree? = degree?.let { value -> Degree.entries.find { it.value == value } }
    @Transient val petType: Pet? = pet?.let { value -> Pet.entries.find { it.value == value } }
    @Transient val phoneType: Phone? = phone?.let { value -> Phone.entries.find { it.value == value } }
    // Built from childrenCount. familyCount has no enum form and is kept raw in keyFields.
    @Transient val childrenType: Children? = childrenCount?.let { value -> Children.entries.find { it.value == value } }
    @Transient val whyHereType: WhyHere? = whyHere?.let { value -> WhyHere.entries.find { it.value == value } }
    @Transient val houseInfoType: House? = houseInfo?.let { value -> House.entries.find { it.value == value } }
    @Transient val lustType: Lust? = lust?.let { value -> Lust.entries.find { it.value == value } }
    @Transient val drinkType: Drink? = drink?.let { value -> Drink.entries.find { it.value == value } }
    @Transient val smokeType: Smoke? = smoke?.let { value -> Smoke.entries.find { it.value == value } }
    @Transient val healthType: Health? = health?.let { value -> Health.entries.find { it.value == value } }
    // Each element is narrowed with toInt, so 2.7 becomes 2. Codes with no matching entry are
    // dropped instead of being kept as nulls, and a null list gives an empty list.
    @Transient val languages: List<Language> = language?.mapNotNull { lang -> Language.entries.find { it.value == lang.toInt() } } ?: emptyList()
    @Transient val religionType: Religion? = religion?.let { value -> Religion.entries.find { it.value == value } }
    @Transient val genderType: Gender? = gender?.let { value -> Gender.entries.find { it.value == value } }
    // lookingFor is never null, so this is null only when no Gender entry has that value, for
    // example the default 0 unless some entry uses it.
    @Transient val lookingForType: Gender? = lookingFor.let { value -> Gender.entries.find { it.value == value } }

    // The first file flagged isDefault wins. Otherwise the first file is used, and an empty list
    // gives null.
    @Transient
    @JvmField
    val primaryFile: FileModel? = files.find { it.isDefault } ?: files.firstOrNull()

    // Must stay below lookingForType and genderType. Initializers run top to bottom, so reading
    // them earlier would see null and always take matchOf's null branch.
    @Transient
    val orientation: ErrorCode = matchOf(lookingForType, genderType)

    val locationLabel: String
        // Country comes first, then province, joined as "A - B". With only one present there is no
        // separator, with neither the result is an empty string, and city is never included.
        @Composable get() = buildList {
            country?.let { add(it.nativeName) }
            province?.let { add(it.name) }
        }.joinToString(" - ")

    // Holds the per-element serializer table and the gender matching rule used during
    // construction.
    companion object {
        /**
         * Serializers of the elements whose type is generic or an enum, by element index (24
         * language, 28 interests, 29 files, 32 instantMessageStatus); the others hand on to the
         * serializer's own table.
         */
        val childSerializers: Array<Lazy<KSerializer<*>>> = Array(40) { index ->
            when (index) {
                // Indices follow the bitmask constructor's element order: 24 is language, 28
                // interests, 29 files and 32 instantMessageStatus. Both lists decode as Int
                // elements, which fit the declared List<Number>.
                24, 28 -> lazy { ListSerializer(Int.serializer()) }
                // Each entry is a separate lazy, so the serializer's own table is reached only
                // when that index is first read, and then at most once.
                29 -> lazy { ListSerializer(FileModelSerializer) }
                32 -> lazy { InstantMessageStatus.serializer() }
                else -> lazy { PublicProfileModelSerializer.childSerializers()[index] }
            }
        }

        // myGender receives lookingForType and theirGender receives genderType. So lookingFor
        // FEMALE with gender MALE gives OPPOSITE_GENDER.
        fun matchOf(myGender: Gender?, theirGender: Gender?): ErrorCode = when {
            // If either side is unknown, the result is an ErrorCode built from two empty strings
            // and zero rather than one of the Errors values.
            myGender == null || theirGender == null -> ErrorCode("", "", 0)
            theirGender == Gender.MALE && myGender == Gender.FEMALE -> Errors.OPPOSITE_GENDER
            // Only a MALE/FEMALE pair in either order counts as opposite. Any other pair, such as
            // MALE/MALE or one involving a further Gender entry, falls to SAME_GENDER.
            theirGender == Gender.FEMALE && myGender == Gender.MALE -> Errors.OPPOSITE_GENDER
            else -> Errors.SAME_GENDER
        }
    }

    // listOfNotNull drops absent and unmatched values, so the size ranges from 1 to 19. languages
    // is never null and is always included, even when empty. Raw values such as birthDate, weight
    // and familyCount sit beside enum entries, so the elements have mixed types.
    @Transient
    val keyFields: List<Any> = listOfNotNull(
        birthDate,
        country,
        weight,
        height,
        relStatusType,
        degreeType,
        petType,
        phoneType,
        familyCount,
        childrenType,
        houseInfoType,
        lustType,
        drinkType,
        smokeType,
        healthType,
        languages,
        religionType,
        job,
        car,
    )
}
