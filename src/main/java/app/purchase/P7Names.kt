package app.purchase

/** The app's holder of the started Koin (holder.KoinHolder) under the name this package's callers use. */
typealias ServiceLocator = holder.KoinHolder

/**
 * The rewards repository (reward list, daily reward check and claim, pin purchase) under the name
 * PurchaseViewModel gives its use-case layer; its database holder is [app.chat.Repository.preferences].
 */
typealias AppGraphProvider = app.chat.Repository
