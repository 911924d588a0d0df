package app.navigation2

/** The obfuscated name NavigationViewModel uses for the navigation options. */
typealias x_2 = NavOptions
