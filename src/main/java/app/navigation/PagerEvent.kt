package app.navigation

/**
 * What PagerViewModel.handleEvent takes: a picked degree (SetValueEvent) or the request to save it
 * (ProfileAction).
 */
sealed class PagerEvent

/** Saves the picked degree to the profile. */
object ProfileAction : PagerEvent()

/**
 * The effect PagerViewModel sends on its event channel shortly after it starts; ConditionalCallback
 * kind 0 runs its callback when it arrives.
 */
object DisplayMeasurement

/** PagerViewModel.uiState before the degree tab was clicked. */
object InitialPagerState

/** PagerViewModel.uiState once the degree tab was clicked: PageTabContent then shows the degrees. */
object ProfileClickAction
