package app.purchase

/**
 * One-shot event sent on PurchaseViewModel.eventChannel; the screen collecting eventFlow
 * closes the reward dialog.
 */
data object DismissRewardEvent : UiEvent()
