package app.di.runtime


/** Koin's global context under the name the callers use. */
typealias ContainerContext = holder.KoinHolder
