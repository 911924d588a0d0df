package app.actions3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.ads.settings.AdSettingsComposable
import app.appearance.ThemeMode
import app.country.CountryModel
import app.profile3.ProfileModel

/** The chosen theme as Compose state (AdSettingsComposable.settingsState, its compiled form). */
@Suppress("UNCHECKED_CAST")
@Composable
fun AdSettingsComposable.collectThemeMode(): State<ThemeMode> = settingsState(currentComposer) as State<ThemeMode>

/** The base profile step is done once the server marks the base info completed. */
val ProfileModel.isCreated: Boolean
    get() = completedBaseInfo

/** The base photo step is done once a profile image was uploaded. */
val ProfileModel.hasBasePhoto: Boolean
    get() = uploadedProfileImage

/** The later setup steps of the public profile, each null while its step is still open. */
val ProfileModel.details: ProfileSetupDetails
    get() = ProfileSetupDetails(publicProfile.country, publicProfile.birthDate, publicProfile.whyHere)

/**
 * What navigateByProfile checks after the base photo: the address (country), the personal info
 * (birth date) and the preferences (why the user is here).
 */
class ProfileSetupDetails(val address: CountryModel?, val personalInfo: String?, val preferences: Int?)
