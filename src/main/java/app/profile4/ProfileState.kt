/*
 * Immutable snapshot of the profile form that ProfileViewModel replaces through copy, holding the
 * chosen genders, their validation results, the nickname validator and the latest update result.
 */
package app.profile4

import app.config.ServiceHolder
import app.profile3.ProfileModel
import step.ProfileStep
import gender.Gender
import result.Result
import text.validation.CombinedTextValidator

data class ProfileState(
    val activePage: ProfileStep,
    val validation: ServiceHolder,
    val profile: ProfileModel,
    val nickname: CombinedTextValidator,
    val gender: Gender,
    val genderError: Result?,
    val targetGender: Gender,
    val targetGenderError: Result?,
    val updateProfileResult: Result?,
    val messageError: String,
) {
    /**
     * Holds the update result, or is empty when there is none; save checks it for a pending
     * LoadingEvent.
     */
    val updateResults: List<Result> = listOfNotNull(updateProfileResult)

    fun setMessageError(value: String): ProfileState {
        return copy(messageError = value)
    }
}
