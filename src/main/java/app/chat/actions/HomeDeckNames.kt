package app.chat.actions

import ads.AdBannerView
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.runtime.State
import app.ads.settings.AppLaunchRepository
import app.ads.settings.ShowCaseRepository
import app.country.CountryModel
import app.profile3.ProfileModel
import app.util.Debouncer
import app.util.fold.DelayedRunner

// The showcase steps' names for the home deck's screen state (the state its screen collects).
typealias HomeStateHolder = State<HomeState>

// The showcase is left out once it was finished (ProfileDismissAction 15), as the tutorial
// steps read it.
val HomeState.hideAds: Boolean get() = finishShowCase
val HomeState.promptSuppressed: Boolean get() = finishShowCase

// The app-start records' show-case flags under the names the showcase steps use.
fun AppLaunchRepository.isEnabled(id: Int): Boolean = isShowCaseShown(id)
fun ShowCaseRepository.markShown(id: Int) = markShowCaseShown(id)

// The home popup's flag and counter, as the delayed popup step reads them.
val AdBannerView.isBannerVisible: MutableStateFlow<Boolean> get() = popupAdVisible
val AdBannerView.itemCounter: MutableStateFlow<Int> get() = loadCounter

// The signed-in profile's id, as the event dispatcher reads it.
val ProfileModel.userId: String get() = id

// The picked country and originality under the names the state copies read.
val SelectCountry.country: CountryModel get() = value
val SelectOriginality.originality: CountryModel get() = value

// A debounced step run through the view model's Debouncer (the same debouncer as DelayedRunner).
fun DelayedRunner.Companion.post(debouncer: Debouncer, block: () -> Any?) = debouncer.debounce(action = block)

// The home deck's page, as its login-route observer names it.
typealias ActivePage = app.profile5.ActivePage

/** The home page (the deck) shown. */
object HomePage : app.profile5.ActivePage()

val app.profile5.ActivePage.Companion.HOME: app.profile5.ActivePage get() = HomePage

// The like handler's names: the deck's result step (FilterStateUpdate), the profile's main photo,
// the match shown, the match sound's player and the error snackbar.
fun ProfileResultUpdate(viewModel: ProfileViewModel, result: app.result.Result, case: Int): () -> HomeState =
    { FilterStateUpdate(viewModel, result, case).invoke() as HomeState }

val ProfileModel.details: app.profile3.PublicProfileModel get() = publicProfile
val app.profile3.PublicProfileModel.mainPhoto: app.file.FileModel? get() = primaryFile

fun app.media.MediaPicker.open(photo: String, myPhoto: String, onComplete: () -> Unit) = configure(photo, myPhoto, onComplete)

val player.PlaybackStateHolder.stateBuilder get() = builder
fun player.PlaybackStateHolder.applyState(item: androidx.media3.common.MediaItem, attributes: androidx.media3.common.AudioAttributes) =
    update(item, attributes)

internal suspend fun ProfileViewModel.handleResultError(result: app.result.ErrorEvent) {
    ErrorReporter(this, result, null).invokeSuspend(Unit)
}
