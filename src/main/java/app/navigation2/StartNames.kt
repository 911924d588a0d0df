package app.navigation2

/** The obfuscated name of the navigator (navigate is its b, popBackStack its c). */
typealias y_2 = NavController

/** The obfuscated name of the pop-up target that clears the stack from its first entry. */
typealias C_2 = PopUpToFirst
