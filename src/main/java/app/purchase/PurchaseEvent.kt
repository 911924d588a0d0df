package app.purchase

/**
 * What the coin and reward screen sends to PurchaseViewModel.onEvent, one subclass a user action.
 */
sealed class PurchaseEvent
