package colors

typealias ColorTint = androidx.compose.ui.graphics.BlendModeColorFilter
