package app.ui.result

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

/** A tappable text (action.SlideAction 4): [text] at [size] sp in [modifier]; a tap calls [onClick]. */
@Composable
fun LabeledText(modifier: Modifier, text: String, size: Float, onClick: () -> Unit) {
    Text(text, modifier.clickable(onClick = onClick), fontSize = size.sp)
}
