package app.camera.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.country.CountryModel

/** A country's row in compiled form: its flag and [label]; bit n of [defaults] leaves parameter n at its default. */
fun CameraPanel(modifier: Modifier?, labelModifier: Modifier?, country: CountryModel, label: String, composer: Composer, changed: Int, defaults: Int) =
    B0.composeWith(composer) {
        Row(if (defaults and 1 != 0 || modifier == null) Modifier else modifier, verticalAlignment = Alignment.CenterVertically) {
            Text(country.emoji ?: country.id)
            Text(label, if (defaults and 2 != 0 || labelModifier == null) Modifier else labelModifier)
        }
    }
