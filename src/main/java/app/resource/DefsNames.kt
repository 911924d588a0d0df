package app.resource

/** ModuleInitializer's name for the single SingleDefinitions 1 builds. */
typealias ResourceLoader = app.events.EventSink
