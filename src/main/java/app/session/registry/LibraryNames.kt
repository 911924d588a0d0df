package app.session.registry

import org.koin.core.Koin

/** Koin's global context under the name the callers use. */
typealias SessionRegistry = app.di.runtime.ContainerContext
