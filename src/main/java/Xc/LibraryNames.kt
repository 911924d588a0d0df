package Xc

/** Koin's component interface under its obfuscated name. */
typealias a_2 = org.koin.core.component.KoinComponent
