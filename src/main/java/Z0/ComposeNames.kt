package Z0

typealias b_2 = androidx.compose.ui.graphics.painter.Painter
