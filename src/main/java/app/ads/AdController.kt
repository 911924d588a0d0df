package app.ads

/**
 * A Koin single (SingleDefinitions 11; ModuleInitializer registers it as ads.AdSettingsHolder). Its
 * construction sets up no state: the holders build it with no arguments and read nothing from it.
 */
class AdController
