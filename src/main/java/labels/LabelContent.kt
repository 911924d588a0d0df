package labels

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.chat.dto.Errors
import org.jetbrains.compose.resources.stringResource

/** The retry text button's label. */
object LabelContent {
    @JvmField
    val label: @Composable RowScope.() -> Unit = { Text(stringResource(Errors.retry)) }
}
