package md

/** Koin's view-model factory under its obfuscated name. */
typealias b_2 = org.koin.viewmodel.factory.KoinViewModelFactory
