package app.purchase

/**
 * Sent by EffectDispatcher (case 11) once the profile has loaded; PurchaseViewModel then asks
 * whether today's daily reward is available.
 */
data object GetAvailableReward : PurchaseEvent()
