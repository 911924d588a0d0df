package app.actions

/**
 * A Koin single (ModuleInitializer registers SingleDefinitions 9 under this name; DefinitionLambda 9
 * builds it, with no arguments, for PlatformServices). Its construction sets up no state: the
 * holders build it and read nothing else from it.
 */
class ActionDispatcher
