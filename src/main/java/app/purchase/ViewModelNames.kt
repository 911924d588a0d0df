package app.purchase

/**
 * The reward effects' name for the view model that holds them: they read PurchaseViewModel's
 * eventChannel, uiState, getState, billing and repository.
 */
typealias MoreSeenViewModel = PurchaseViewModel

/** The chat add-on store sheet PurchaseViewModel opens (its adRewardCoordinator). */
typealias ContentState = app.balance.ContentState
