package app.purchase

// The purchase screen's one-shot actions that NavigateLambda (cases 12 to 27) emits; each is sent
// to PurchaseViewModel.onEvent.
data object PurchaseCompleted : PurchaseEvent()

data object PurchaseFailed : PurchaseEvent()

data object RestorePurchases : PurchaseEvent()

data object ClosePurchase : PurchaseEvent()

data object ShowBenefits : PurchaseEvent()

data object ShowCancel : PurchaseEvent()

data object ShowContact : PurchaseEvent()

data object ShowFaq : PurchaseEvent()

data object ShowInvoice : PurchaseEvent()

data object ShowPricing : PurchaseEvent()

data object ShowReceipt : PurchaseEvent()

data object ShowTerms : PurchaseEvent()

data object ShowSubscription : PurchaseEvent()

data object OpenPurchaseHistory : PurchaseEvent()
