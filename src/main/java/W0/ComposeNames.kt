package W0

typealias b_2 = androidx.compose.ui.graphics.drawscope.CanvasDrawScope
typealias d_2 = androidx.compose.ui.graphics.drawscope.DrawScope
