package panel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush

/** The nearby screen's panel: the item's title on [listener]'s background, with close and select buttons. */
class NearbyPanel {
    fun content(item: PanelItem, listener: Brush, onClose: () -> Unit, onSelect: () -> Unit, composer: Composer, changed: Int) {
        B0.composeWith(composer) {
            Column(Modifier.background(listener)) {
                Text(item.title)
                Row {
                    Button(onClick = onClose) { Text("×") }
                    Button(onClick = onSelect) { Text("›") }
                }
            }
        }
    }
}
