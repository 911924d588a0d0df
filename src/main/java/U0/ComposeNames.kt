package U0

typealias b_2 = androidx.compose.ui.graphics.Canvas
typealias e_2 = androidx.compose.ui.graphics.ImageBitmap
typealias n_2 = androidx.compose.ui.graphics.Brush
typealias N_2 = androidx.compose.ui.graphics.GraphicsLayerScope
typealias Q_2 = androidx.compose.ui.graphics.Shape
