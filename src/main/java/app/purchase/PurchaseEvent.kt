package app.purchase

/**
 * What the coin and reward screen sends to PurchaseViewModel.onEvent, one subclass a user action
 * (some of them written in Java, so the class is open to them rather than sealed).
 */
abstract class PurchaseEvent
