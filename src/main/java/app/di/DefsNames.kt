package app.di

/** SingleDefinitions' name for the platform singles' holder (DefinitionLambda 9 builds it). */
typealias ComponentHolder = app.platform.PlatformServices
