package modules

/** Koin's module under the name the callers use. */
typealias Module = org.koin.core.module.Module
