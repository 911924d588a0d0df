package app.ui.options

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/** [options] one a row, each with a radio button marked where [isSelected] says so. */
@Composable
fun OptionList(modifier: Modifier, options: List<StringResource>, isSelected: (StringResource) -> Boolean) {
    Column(modifier) {
        for (option in options) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = isSelected(option), onClick = null)
                Text(stringResource(option))
            }
        }
    }
}
