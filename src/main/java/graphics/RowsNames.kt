package graphics

/** androidx.compose.ui.graphics.Color, as the list rows name it. */
typealias Color = androidx.compose.ui.graphics.Color
