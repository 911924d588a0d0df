package app.purchase

/**
 * One-shot event sent on PurchaseViewModel.eventChannel; the screen collecting eventFlow
 * opens the reward dialog.
 */
data object OpenRewardEvent : UiEvent()
