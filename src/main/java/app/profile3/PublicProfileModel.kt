package app.profile3

import androidx.compose.runtime.Composable
import app.city.City
import app.country.CountryModel
import app.error.ErrorCode
import app.error.Errors
import app.file.FileModel
import app.job.Job
import app.province.Province
import app.provider.ProviderAdapter
import app.serial2.Car
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import org.koin.compose.koinInject

@Serializable
data class PublicProfileModel(
    val id: String = "",
    val lookingFor: Int = 0,
    val bio: String? = null,
    val birthDate: String? = null,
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
    val instantMessageStatus: InstantMessageStatus? = null,
    val gender: Int? = null,
    val isBlocked: Boolean = false,
    val likedByYou: Boolean = false,
    val likedYou: Boolean = false,
    val disLiked: Boolean = false,
    val isMatched: Boolean = false,
    val distance: Int? = null,
) {
    /**
     * Integer division truncates toward zero, so 1999 metres gives 1 and anything under 1000 gives
     * 0. Being transient, it is derived from distance on every construction or decode and is never
     * written out.
     */
    @Transient val distanceKm: Int? = distance?.let { it / 1000 }

    /**
     * koinInject needs a composition, so this can only be read from composable code.
     */
    val birthDateFormatted: String?
        @Composable get() {
            val provider = koinInject<ProviderAdapter>()
            return birthDate?.let { provider.dateHelper.yearsSinceDateString(it).toString() }
        }

    /**
     * Null both when the field is absent and when the code matches no entry.
     */
    @Transient val relStatusType: RelStatus? = relStatus?.let { value -> RelStatus.entries.find { it.value == value } }
    @Transient val degreeType: Degree? = degree?.let { value -> Degree.entries.find { it.value == value } }
    @Transient val petType: Pet? = pet?.let { value -> Pet.entries.find { it.value == value } }
    @Transient val phoneType: Phone? = phone?.let { value -> Phone.entries.find { it.value == value } }
    @Transient val childrenType: Children? = childrenCount?.let { value -> Children.entries.find { it.value == value } }
    @Transient val whyHereType: WhyHere? = whyHere?.let { value -> WhyHere.entries.find { it.value == value } }
    @Transient val houseInfoType: House? = houseInfo?.let { value -> House.entries.find { it.value == value } }
    @Transient val lustType: Lust? = lust?.let { value -> Lust.entries.find { it.value == value } }
    @Transient val drinkType: Drink? = drink?.let { value -> Drink.entries.find { it.value == value } }
    @Transient val smokeType: Smoke? = smoke?.let { value -> Smoke.entries.find { it.value == value } }
    @Transient val healthType: Health? = health?.let { value -> Health.entries.find { it.value == value } }
    /**
     * Each Number is truncated with toInt before lookup, and codes with no matching Language are
     * dropped rather than failing.
     */
    @Transient val languages: List<Language> = language?.mapNotNull { lang -> Language.entries.find { it.value == lang.toInt() } } ?: emptyList()
    @Transient val religionType: Religion? = religion?.let { value -> Religion.entries.find { it.value == value } }
    @Transient val genderType: Gender? = gender?.let { value -> Gender.entries.find { it.value == value } }
    /**
     * lookingFor is never null, so null here means no Gender entry matches it, including the
     * default 0.
     */
    @Transient val lookingForType: Gender? = lookingFor.let { value -> Gender.entries.find { it.value == value } }

    /**
     * Prefers the file flagged as default, then the first file. Null only when files is empty.
     */
    @Transient
    val primaryFile: FileModel? = files.find { it.isDefault } ?: files.firstOrNull()

    @Transient
    val orientation: ErrorCode = matchOf(lookingForType, genderType)

    val locationLabel: String
        /**
         * Joins whichever of country and province are present, e.g. "A - B". City is not included,
         * and the result is empty when both are missing.
         */
        @Composable get() = buildList {
            country?.let { add(it.nativeName) }
            province?.let { add(it.name) }
        }.joinToString(" - ")

    companion object {
        // Either gender unknown yields a blank ErrorCode with code 0. Only a MALE/FEMALE pair
        // counts as opposite; an equal pair or any other combination falls to SAME_GENDER.
        fun matchOf(myGender: Gender?, theirGender: Gender?): ErrorCode = when {
            myGender == null || theirGender == null -> ErrorCode("", "", 0)
            theirGender == Gender.MALE && myGender == Gender.FEMALE -> Errors.OPPOSITE_GENDER
            theirGender == Gender.FEMALE && myGender == Gender.MALE -> Errors.OPPOSITE_GENDER
            else -> Errors.SAME_GENDER
        }
    }

    /**
     * Nulls are dropped, so unknown enum codes disappear. languages is never null, so the list
     * always has at least one element.
     */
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
