package app.cache

/** ModuleInitializer's name for the single SingleDefinitions 5 builds. */
typealias MediaCache = app.hub.EventHub
