package theme

/** The theme's colours (ThemeLocals.colors), as the list rows read them. */
typealias ThemeColors = androidx.compose.material3.ColorScheme
