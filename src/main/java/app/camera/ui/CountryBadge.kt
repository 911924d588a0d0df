package app.camera.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.country.CountryModel

/** A country's flag badge (its flag emoji). */
object CountryBadge {
    /** Compiled form; bit n of [defaults] leaves parameter n at its default. */
    @JvmStatic
    fun show(modifier: Modifier?, size: Any?, model: CountryModel, style: Any?, composer: Composer, changed: Int, defaults: Int) {
        B0.composeWith(composer) {
            Box(modifier = if (defaults and 0x1 != 0 || modifier == null) Modifier else modifier, contentAlignment = Alignment.Center) {
                Text(text = model.emoji ?: model.id, style = MaterialTheme.typography.titleLarge)
            }
        }
    }
}
