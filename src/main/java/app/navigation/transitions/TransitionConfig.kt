package app.navigation.transitions

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/**
 * How the host animates from one entry to the next: forward navigation brings the new entry in
 * with [enterTransition] over the old one leaving with [exitTransition], at [zIndex]; a pop
 * brings the entry below back with [popEnterTransition] while the popped one leaves with
 * [popExitTransition], at [popZIndex].
 */
class TransitionConfig(
    val enterTransition: EnterTransition = fadeIn(),
    val exitTransition: ExitTransition = fadeOut(),
    val popEnterTransition: EnterTransition = fadeIn(),
    val popExitTransition: ExitTransition = fadeOut(),
    val zIndex: Float = 0f,
    val popZIndex: Float = 0f,
)

/** The transitions the host and each scene use unless told otherwise: a cross-fade both ways. */
fun defaultTransitions(): TransitionConfig = TransitionConfig()
