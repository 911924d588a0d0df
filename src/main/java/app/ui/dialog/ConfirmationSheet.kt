package app.ui.dialog

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import app.ui.util.showConfirmSheet

/** The confirm sheet while [showDialog] holds (showConfirmSheet over a plain flag). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfirmationSheet(
    showDialog: Boolean,
    sheetState: SheetState,
    closeOnClickOutside: Boolean,
    sheetWidth: Dp,
    title: String?,
    message: String?,
    okText: String,
    onClickOk: () -> Unit,
    onDismiss: () -> Unit,
) {
    val shown = remember { mutableStateOf(showDialog) }
    shown.value = showDialog
    showConfirmSheet(shown, sheetState, closeOnClickOutside, sheetWidth, title, message, okText, onClickOk, onDismiss)
}
