package a1

typealias f_2 = androidx.compose.ui.graphics.painter.Painter
