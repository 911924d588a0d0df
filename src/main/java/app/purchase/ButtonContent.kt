package app.purchase

/**
 * Sent by InitSuspendLambda each time the reward screen reaches RESUMED (LifecycleCollector);
 * PurchaseViewModel then reloads the reward status.
 */
data object ButtonContent : PurchaseEvent()
