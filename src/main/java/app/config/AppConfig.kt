package app.config

/**
 * The app's configuration singleton. Koin hands out this object itself (app/settings2
 * DefinitionFactory kind 1), and the view models and credential handler take it as a constructor
 * argument.
 */
object AppConfig
