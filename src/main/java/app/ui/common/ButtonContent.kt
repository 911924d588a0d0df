package app.ui.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.resources.Strings
import org.jetbrains.compose.resources.stringResource

/** A sheet's submit button label, whatever state the sheet is in. */
@Composable
fun ButtonContent(state: Any?) {
    Text(stringResource(Strings.confirm))
}
