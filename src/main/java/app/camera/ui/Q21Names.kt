package app.camera.ui

/**
 * Koin's resolution context under the name the Kotlin callers use (the instance registry's
 * lookups). Java callers that meant other classes under this name change their import instead.
 */
typealias ResolveContext = org.koin.core.instance.ResolutionContext
