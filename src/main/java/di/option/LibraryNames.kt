package di.option

/** Koin's options under the name the callers use. */
typealias DiOption = org.koin.core.option.KoinOption
