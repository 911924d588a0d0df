package app.chat.actions

import app.ads.settings.AdSettingsRepository
import app.ads.settings.AppLaunchRepository

// The profile screen's actions go by both names; ProfileViewModel.onEvent takes the same kinds
// EventDispatcher and ProfileStateCopy take as ChatAction.
typealias ProfileAction = ChatAction

// ActionCallback hands ProfileViewModel.onEvent its events as ProfileEvent: the same base.
typealias ProfileEvent = ChatAction

// ActionCallback's names for the deck's events: the search text change (cases 1 and 3), the
// error message cleared (case 5) and the showcase flow finished (case 8).
typealias DeviceDataSource = SearchTextChanged
typealias DismissError = DismissMessage
typealias FinishFlow = DismissHint

// RewardPollLoop's names for the app-start records AdSettingsRepository keeps: the launch count
// and the shown showcases (AppLaunchRepository), reached as flags and chatRepository.launchCounter.
val AdSettingsRepository.flags: AppLaunchRepository get() = adSettingsSource
val AdSettingsRepository.launchCounter: AppLaunchRepository get() = adSettingsSource
val ProfileViewModel.chatRepository: AdSettingsRepository get() = userSession
fun AppLaunchRepository.isSet(id: Int): Boolean = isShowCaseShown(id)
