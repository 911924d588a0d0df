/*
 * Carries the id that onEvent wraps in FetchPin to start the purchase flow.
 */
package app.purchase

data class PurchasePin(val id: String) : PurchaseEvent()
