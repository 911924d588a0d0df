package app.ui.shapes

import androidx.compose.ui.graphics.Shape
import app.ui.theme.AppShapes

/** The shape of a code entry cell: the theme's rounded shape. */
val cellShape: Shape = AppShapes.rounded
