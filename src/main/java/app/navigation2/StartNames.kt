package app.navigation2

/** The obfuscated name of the pop-up target that clears the stack from its first entry. */
typealias C_2 = PopUpToFirst
