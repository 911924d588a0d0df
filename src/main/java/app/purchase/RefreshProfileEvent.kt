package app.purchase

/**
 * One-shot event sent on PurchaseViewModel.eventChannel; the screen collecting eventFlow
 * refreshes the profile.
 */
data object RefreshProfileEvent : UiEvent()
