package theme

typealias AppColorScheme = androidx.compose.material3.ColorScheme
