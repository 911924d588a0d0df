package app.vector

typealias ImageVector = androidx.compose.ui.graphics.vector.ImageVector
/** The drawable resource an icon holder lazily builds (app.resources.Icons' values). */
typealias VectorImage = org.jetbrains.compose.resources.DrawableResource
