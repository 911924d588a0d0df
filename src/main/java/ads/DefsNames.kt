package ads

/** ModuleInitializer's name for the single SingleDefinitions 11 builds. */
typealias AdSettingsHolder = app.ads.AdController
