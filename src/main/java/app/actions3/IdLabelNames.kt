package app.actions3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit

/** The id label's text in compiled form: [text] at [fontSize]; bit 2 of [default] leaves the colour at its default. */
@Suppress("UNUSED_PARAMETER")
fun qd.j_2.a(modifier: Modifier, color: Any?, fontSize: TextUnit, text: String, composer: Composer, changed: Int, default: Int) =
    B0.composeWith(composer) { Text(text, modifier, fontSize = fontSize) }
