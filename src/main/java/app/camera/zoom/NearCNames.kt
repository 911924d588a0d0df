package app.camera.zoom

/** Compose focus types under the names the callers in this package use. */
typealias ZoomValue = androidx.compose.ui.focus.FocusState

typealias ZoomValueListener = androidx.compose.ui.focus.FocusEventModifierNode
