package app.balance

/**
 * A Koin single (SingleDefinitions 25; ModuleInitializer registers it as BalanceStore). Its
 * construction sets up no state: the holders build it with no arguments and read nothing from it.
 */
class WalletState

/** ModuleInitializer's name for the same single. */
typealias BalanceStore = WalletState
