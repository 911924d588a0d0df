package graphics

typealias Path = androidx.compose.ui.graphics.Path
typealias TintFilter = androidx.compose.ui.graphics.BlendModeColorFilter

/** The Color value class: a packed colour boxed as a Color, and the unspecified colour. */
typealias ColorValue = app.graphics.Color
