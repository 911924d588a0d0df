package app.camera.ui

import B0.composeWith
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The photo screens' composables in the compiled form their Java and compiled callers use. */
object PhotoComposables {
    /** [showEmptyCard] with [modifier], or its full-width default when null. */
    @JvmStatic
    fun showEmptyCard(modifier: Modifier?, composer: Composer, changed: Int) =
        composeWith(composer) { app.camera.ui.showEmptyCard(modifier ?: Modifier.fillMaxWidth()) }

    /** The empty card, as [showEmptyCard]. */
    @JvmStatic
    fun Content(modifier: Modifier?, composer: Composer, changed: Int) = showEmptyCard(modifier, composer, changed)
}
