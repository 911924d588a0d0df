package sheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.generated.resources.Res
import app.generated.resources.buttonOk
import options.TitledButtonItem
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/** A card with [header]'s title and subtitle over [items], each with its icon; its button calls [onEvent]. */
@Composable
fun OptionsDialog(
    modifier: Modifier,
    header: TitledButtonItem,
    items: List<TitledButtonItem>,
    RadiusCorner: Float,
    onEvent: () -> Unit,
) {
    Column(
        modifier.background(MaterialTheme.colorScheme.surface, RoundedCornerShape(RadiusCorner.dp)).padding(16.dp),
    ) {
        Text(stringResource(header.title), style = MaterialTheme.typography.titleMedium)
        Text(stringResource(header.subtitle))
        for (item in items) {
            Row(Modifier.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                item.icon?.let { Image(painterResource(it.drawable), null, Modifier.size(32.dp)) }
                Column(Modifier.padding(start = 8.dp)) {
                    Text(stringResource(item.title))
                    Text(stringResource(item.subtitle), style = MaterialTheme.typography.bodySmall)
                }
            }
        }
        Button(onEvent) { Text(stringResource(Res.string.buttonOk)) }
    }
}
