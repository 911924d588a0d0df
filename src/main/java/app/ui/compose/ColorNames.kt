package app.ui.compose

/** Color's packed value (the value class's field), as the compiled composables read it. */
val androidx.compose.ui.graphics.Color.a: Long get() = value.toLong()
