package app.actions

import ads.AdBannerView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.chat.actions.ActionCallback
import app.chat.actions.PollCoroutine
import app.chat.actions.ProfileViewModel
import app.chat3.ShowPreview
import app.profile.ui.ProfileScreens
import app.profile3.ProfileSummary
import app.profile3.PublicProfileLiteModel
import app.serialization.MessageModel
import app.ui.lambda.SheetController
import app.ui.lists.CountryPickerViewModel
import app.upload.coroutines.ScreenWiring
import app.upload.coroutines.UploadCompletionCallback
import app.upload.coroutines.UploadViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// DeferredAction2's kinds 0 to 9 (moved unchanged): R8 merged these click handlers into it; no file builds them.
@Suppress("UNCHECKED_CAST")
class DeferredClickActions(
    val secondary: Any?,
    val tertiary: Any?,
    val primary: Any?,
    val kind: Int,
) : () -> Unit {

    /**
     * Stored as kind 6; `primary` and `secondary` are swapped into the main constructor's order.
     */
    constructor(primary: MutableState<Boolean>, secondary: () -> Unit, tertiary: () -> Unit) :
        this(secondary, tertiary, primary, 6)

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
            0 -> {
                val visible = primary as MutableState<Boolean>
                val coroutineScope = secondary as CoroutineScope
                coroutineScope.launch(block = HideAfterDelay(tertiary as SettingsRepository, visible))
            }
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
            2 -> {
                (secondary as SoftwareKeyboardController?)?.hide()
                // A message with no remoteId is previewed with an empty id.
                val messageId = (primary as MessageModel).remoteId ?: ""
                (tertiary as (ShowPreview) -> Unit).invoke(ShowPreview(messageId = messageId))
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
            6 -> {
                // Both callbacks run, `secondary` first, and only while the flag is true.
                if ((primary as MutableState<Boolean>).value) {
                    (secondary as () -> Unit)()
                    (tertiary as () -> Unit)()
                }
            }
            // A null URL does nothing. The callback runs before the URL is opened.
            7 -> {
                (secondary as String?)?.let {
                    (tertiary as () -> Unit).invoke()
                    (primary as AdBannerView).systemIntents.value.openUrl(it)
                }
            }
            // The callback gets `tertiary` before the keyboard is hidden.
            8 -> {
                (secondary as (Any?) -> Unit).invoke(tertiary)
                (primary as SoftwareKeyboardController?)?.hide()
            }
            9 -> {
                (secondary as (Any?) -> Unit).invoke(tertiary)
                (primary as SoftwareKeyboardController?)?.hide()
            }
        }
    }
}
