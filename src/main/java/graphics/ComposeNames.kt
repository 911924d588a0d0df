package graphics

typealias Path = androidx.compose.ui.graphics.Path
typealias TintFilter = androidx.compose.ui.graphics.BlendModeColorFilter
