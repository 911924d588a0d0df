/*
 * Holds one public profile, mostly as nullable numeric codes, and derives display values from them
 * once at construction: distance in whole kilometres, a primary file, and enum entries looked up
 * by code. Since copy() runs the constructor again, these derived properties always follow the
 * values they were built from.
 */
package app.profile3

import app.file.FileModel
import kb.l_2

data class PublicProfileLiteModel(
	val profileId: String,
	val lookingFor: Int,

	val viewName: String,
	val files: List<FileModel> = emptyList(),

	val job: String?,
	val relation: Int? = null,

	val smoke: Int?,
	val language: List<Int>?,
	val bio: String?,
	val interests: List<String>,
	val pet: Int?,
	val religion: Int?,
	val relStatus: Int?,
	val phone: Int?,
	val gender: Int?,

	val familyCount: Int?,
	val childrenCount: Int?,
	val drink: Int?,
	val weight: Int?,
	val height: Int?,
	val birthDate: String?,

	val degree: Int?,

	val whyHere: Int?,
	val city: String?,
	val country: String?,
	val originality: String?,
	val province: String?,
	val lust: Int?,
	val houseInfo: Int?,
	val health: Int?,
	val car: String?,
	val device: Int? = null,

	val verified: Boolean,
	val isDeleted: Boolean = false,
	val isBlocked: Boolean?,
	val likedByYou: Boolean?,
	val likedYou: Boolean?,
	val disLiked: Boolean?,
	val isMatched: Boolean?,
	val distance: Int?,
) {
	/**
	 * Integer division truncates, so 2500 gives 2 and 999 gives 0, while a null distance stays
	 * null.
	 */
	val distanceKm: Int? = distance?.div(1000)

	/**
	 * The first file flagged isDefault wins, and only when none is flagged is the whole list
	 * passed to l_2.s0.
	 */
	val primaryFile: FileModel? = files.find { it.isDefault }
		?: l_2.s0(files)

	// Converted Enums
	val relStatusEntry = RelStatus.entries.firstOrNull { it.value == relStatus }
	val degreeEntry = Degree.ALL.firstOrNull { it.value == degree }
	val petEntry = Pet.pets.firstOrNull { it.value == pet }
	val phoneEntry = Phone.entries.firstOrNull { it.value == phone }
	val whyHereEntry = WhyHere.entries.firstOrNull { it.value == whyHere }
	val houseEntry = House.entries.firstOrNull { it.value == houseInfo }
	val lustEntry = Lust.entries.firstOrNull { it.value == lust }
	val drinkEntry = Drink.entries.firstOrNull { it.value == drink }
	val smokeEntry = Smoke.entries.firstOrNull { it.value == smoke }
	val healthEntry = Health.entries.firstOrNull { it.value == health }
	/**
	 * A code with no matching Language entry is dropped rather than kept as null, so the result
	 * can be shorter than language. A null list stays null, and an empty list gives an empty one.
	 */
	val languageEntry = language?.mapNotNull { num -> Language.entries.firstOrNull { it.value == num } }
	val religionEntry = Religion.entries.firstOrNull { it.value == religion }
	val genderEntry = Gender.entries.firstOrNull { it.value == gender }
	/**
	 * lookingFor is matched against the same Gender table as gender, and an unmatched code gives
	 * null.
	 */
	val lookingForGenderEntry = Gender.entries.firstOrNull { it.value == lookingFor }
}
