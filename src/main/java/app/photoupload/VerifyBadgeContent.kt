package app.photoupload

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * The verification dialog's animated content in its plainest form: its three visibility flags,
 * [spacing] apart, each as a switch that sets it and hands the new value to [onVisibleChange]; a
 * click beside them calls [onDismiss].
 */
@Composable
fun AnimatedVisibilityContent(
    modifier: Modifier,
    first: MutableState<Boolean>,
    spacing: Dp,
    second: MutableState<Boolean>,
    third: MutableState<Boolean>,
    onDismiss: () -> Unit,
    onVisibleChange: (Boolean) -> Unit,
) {
    Column(modifier.clickable { onDismiss() }, verticalArrangement = Arrangement.spacedBy(spacing)) {
        listOf(first, second, third).forEach { flag ->
            Switch(flag.value, { flag.value = it; onVisibleChange(it) })
        }
    }
}
