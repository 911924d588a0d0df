package dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Image
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

@OptIn(ExperimentalMaterial3Api::class)
object Dialogs {
    /**
     * The app's common sheet dialog, shown while [showDialog] holds true: [image] (if any), [title],
     * [message] and a button labelled [buttonText] that calls [onConfirm]; [height] is its least
     * height in dp. Compiled form.
     */
    @JvmStatic
    fun commonDialog(
        showDialog: MutableState<Boolean>,
        sheetState: SheetState,
        height: Float,
        title: String,
        image: DrawableResource?,
        buttonText: String,
        message: String,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = B0.composeWith(composer) {
        if (showDialog.value) {
            ModalBottomSheet(onDismiss, sheetState = sheetState) {
                Column(
                    Modifier.fillMaxWidth().heightIn(min = height.dp).padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    image?.let { Image(painterResource(it), null, Modifier.size(64.dp)) }
                    Text(title)
                    Text(message)
                    Button(onConfirm, Modifier.fillMaxWidth()) { Text(buttonText) }
                }
            }
        }
    }
}
