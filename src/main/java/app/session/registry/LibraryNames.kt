package app.session.registry


/** Koin's global context under the name the callers use. */
typealias SessionRegistry = app.di.runtime.ContainerContext
