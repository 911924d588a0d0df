package app.vector

typealias ImageVector = androidx.compose.ui.graphics.vector.ImageVector
typealias VectorImage = androidx.compose.ui.graphics.vector.ImageVector
