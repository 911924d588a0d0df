package app.graphics

typealias ColorFilter = androidx.compose.ui.graphics.ColorFilter
typealias GraphicsPath = androidx.compose.ui.graphics.Path
typealias TintFilter = androidx.compose.ui.graphics.BlendModeColorFilter
