package app.material

typealias ColorScheme = androidx.compose.material3.ColorScheme
