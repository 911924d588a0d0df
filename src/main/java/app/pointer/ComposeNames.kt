package app.pointer

typealias TouchEvent = androidx.compose.ui.input.pointer.PointerEvent
