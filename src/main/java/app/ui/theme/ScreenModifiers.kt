package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The modifiers screens lay their content out by. */
object ScreenModifiers {
    /** The content's width: 280 or 380 dp by window width, the full width with side padding on compact windows. */
    @Composable
    fun content(): Modifier = app.ui.compose.ContentWidth.modifier()

    /** The screen less its top, start and end padding (app.datepicker.DatePickerSpacing.contentModifier), in compiled form. */
    @JvmStatic
    fun screenPadding(composer: androidx.compose.runtime.Composer): Modifier {
        var modifier: Modifier = Modifier
        B0.composeWith(composer) { modifier = app.datepicker.DatePickerSpacing.contentModifier() }
        return modifier
    }
}
