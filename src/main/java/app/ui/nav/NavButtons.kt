package app.ui.nav

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components.TopBar

/** A screen's back bar (app.ui.components.TopBar). */
object NavButtons {
    /** BackButton(modifier, title, goBack) in compiled form. */
    @JvmStatic
    fun BackButton(modifier: Modifier, title: String, goBack: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        B0.composeWith(composer) { TopBar(modifier, title, goBack) }
}
