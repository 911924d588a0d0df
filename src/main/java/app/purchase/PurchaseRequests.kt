package app.purchase

// The reward screen's requests PurchaseViewModel.onEvent handles that no file sends yet (the
// screen's senders are not in the code); each is what its name says.
data object ScreenOpened : PurchaseEvent()

data object ProductsRequested : PurchaseEvent()

data object ReloadRequested : PurchaseEvent()

data object ResetRequested : PurchaseEvent()

data object ShowFreeCoinsRequested : PurchaseEvent()

data object HideFreeCoinsRequested : PurchaseEvent()

data object ShowMoreSeenRequested : PurchaseEvent()

data object ClaimAvailableRequested : PurchaseEvent()

data object ClaimTelegramRequested : PurchaseEvent()

data object RefreshRequested : PurchaseEvent()

data object ShowAdLoading : PurchaseEvent()

data object RewardClaimRequested : PurchaseEvent()

data object HideDialogRequested : PurchaseEvent()

data object DialogConfirmed : PurchaseEvent()

data object ShowDialogRequested : PurchaseEvent()
