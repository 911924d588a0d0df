package app.nav

import androidx.compose.runtime.State

/** A screen's model whose action runs while [inProgress] holds true. */
interface NavViewModel {
    val inProgress: State<Boolean>
}
