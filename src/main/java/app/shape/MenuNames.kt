package app.shape

/** The menu item's content padding. */
typealias ShapeSpec = androidx.compose.foundation.layout.PaddingValues
