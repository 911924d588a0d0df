package app.dispatch

/** The chat screen's recording timer: what runs when it starts, on each tick and when it ends. */
data class Timer(
    val onStart: () -> Unit = {},
    val onFinish: () -> Unit = {},
    val onTick: () -> Unit = {},
)
