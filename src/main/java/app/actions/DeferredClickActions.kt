package app.actions

import ads.AdBannerView
import androidx.compose.runtime.MutableState
import app.chat.actions.ActionCallback
import app.chat.actions.PollCoroutine
import app.chat.actions.ProfileViewModel
import app.profile.ui.ProfileScreens
import app.profile3.ProfileSummary
import app.profile3.PublicProfileLiteModel
import app.ui.lambda.SheetController
import app.ui.lists.CountryPickerViewModel
import app.upload.coroutines.ScreenWiring
import app.upload.coroutines.UploadCompletionCallback
import app.upload.coroutines.UploadViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// DeferredAction2's kinds 1, 3, 4 and 5 (moved unchanged): R8 merged these click handlers into it; no file builds them,
// and their names (ProfileSummary, SheetController under app.ui.lambda, app.upload.coroutines' UploadViewModel,
// ScreenWiring.Loader and UploadCompletionCallback, CountryPickerViewModel.Event, ProfileScreens.isLoaded) are in no file.
@Suppress("UNCHECKED_CAST")
class DeferredClickActions(
    val secondary: Any?,
    val tertiary: Any?,
    val primary: Any?,
    val kind: Int,
) : () -> Unit {

    /**
     * Stored as kind 1: the country-picker check.
     */
    constructor(
        secondary: CountryPickerViewModel,
        primary: MutableState<PublicProfileLiteModel>,
        tertiary: MutableState<Boolean>,
    ) : this(secondary, tertiary, primary, 1)

    /**
     * Each branch casts the fields to the types its constructor call stored. A kind paired with
     * other types throws ClassCastException.
     */
    override fun invoke() {
        when (kind) {
            1 -> {
                val currentCountryState = primary as MutableState<PublicProfileLiteModel>
                val customCountryInitialized = ProfileScreens.isLoaded(currentCountryState)
                val viewModel = secondary as CountryPickerViewModel
                // The dialog opens only once the profile is loaded and the picked country differs
                // from the profile's. A null selection against a non-null profile country counts
                // as different. Otherwise the picker restarts.
                if (customCountryInitialized && viewModel.selectedCountry.value?.countryId != currentCountryState.value.completedBaseInfo.countryModel?.countryId) {
                    val customCountryPickerDialog = tertiary as MutableState<Boolean>
                    customCountryPickerDialog.value = true
                    return
                } else {
                    viewModel.onEvent(CountryPickerViewModel.Event.Restart)
                    return
                }
            }
            // invokeOnCompletion also runs when the coroutine is cancelled, so the callback always
            // follows the poll.
            3 -> (secondary as CoroutineScope).launch(block = PollCoroutine(tertiary as SheetController, null))
                .invokeOnCompletion(ActionCallback(primary as ProfileViewModel, 5))
            4 -> {
                (secondary as AdBannerView).dismiss()
                (tertiary as (String) -> Unit).invoke((primary as ProfileSummary).id)
            }
            // Same shape as kind 3: the callback runs however the loader ends.
            5 -> (secondary as CoroutineScope).launch(block = ScreenWiring.Loader(tertiary as SheetController, null))
                .invokeOnCompletion(UploadCompletionCallback(primary as UploadViewModel, 2))
        }
    }
}
