package app.purchase

/**
 * One-shot event sent on PurchaseViewModel.eventChannel; the screen collecting eventFlow
 * loads the rewarded ad.
 */
data object RequestAdEvent : UiEvent()
