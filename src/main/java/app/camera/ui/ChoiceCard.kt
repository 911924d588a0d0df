package app.camera.ui

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The titled buttons of the camera and dialog screens (titledButton, titledActionButton). */
object ChoiceCard {
    /**
     * A clickable row clipped to [shape]: [title] over [subtitle], between the optional [leading]
     * and [trailing] slots. A click runs [onClick] while [enabled], shown with [indication].
     */
    @Composable
    fun showTitledButtonText(
        modifier: Modifier,
        title: String,
        subtitle: String,
        shape: Shape,
        indication: Indication,
        enabled: Boolean,
        leading: (@Composable () -> Unit)? = null,
        trailing: (@Composable () -> Unit)? = null,
        onClick: () -> Unit,
    ) {
        Row(
            modifier = modifier
                .clip(shape)
                .clickable(interactionSource = null, indication = indication, enabled = enabled, onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            leading?.invoke()
            Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
                Text(text = title, style = MaterialTheme.typography.titleSmall)
                Text(text = subtitle, style = MaterialTheme.typography.bodySmall)
            }
            trailing?.invoke()
        }
    }
}
