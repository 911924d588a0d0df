package shader

typealias Brush = androidx.compose.ui.graphics.Brush
typealias ColorBrush = androidx.compose.ui.graphics.SolidColor
