@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui.util

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.components.ConfirmSheetContent
import app.ui.theme.ExtraSmallScreen
import app.ui.theme.LargeScreen
import app.ui.theme.MediumScreen
import app.ui.theme.SmallScreen

@Composable
fun showConfirmSheet(
    showDialog: MutableState<Boolean>,
    sheetState: SheetState,
    closeOnClickOutside: Boolean = true,
    sheetWidth: Dp,
    title: String?,
    message: String? = null,
    okText: String,
    onClickOk: () -> Unit,
    onDismiss: () -> Unit
) {
    val width = screenWidth()
    // Breakpoints: below 250dp, 400dp and 600dp. Only widths of 600dp and above use the fixed
    // sheetWidth, so 599dp is full width and 600dp is sheetWidth.
    val screenSize = if (width < 250.dp) {
        ExtraSmallScreen()
    } else if (width < 400.dp) {
        SmallScreen()
    } else if (width < 600.dp) {
        MediumScreen()
    } else {
        LargeScreen()
    }
    val modifier = if (screenSize !is ExtraSmallScreen && screenSize !is SmallScreen && screenSize !is MediumScreen) {
        Modifier.width(sheetWidth)
    } else {
        Modifier.fillMaxWidth()
    }
    if (showDialog.value) {
        // When the sheet cannot be closed by tapping outside, its window insets are set to zero.
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            modifier = modifier,
            sheetState = sheetState,
            containerColor = MaterialTheme.colorScheme.surfaceVariant,
            contentWindowInsets = {
                if (closeOnClickOutside) BottomSheetDefaults.windowInsets else WindowInsets(0)
            }
        ) {
            ConfirmSheetContent(title, message, onClickOk, okText, closeOnClickOutside)
        }
    }
}

/**
 * The confirm sheet under the names the photo screens give its parameters: [height] is the sheet's
 * width on large screens (showConfirmSheet's sheetWidth), and a tap outside closes it.
 */
@Composable
fun ConfirmSheet(
    show: MutableState<Boolean>,
    sheetState: SheetState,
    height: Float,
    title: String?,
    subtitle: String?,
    submitButtonText: String,
    onSubmit: () -> Unit,
    onCancel: () -> Unit,
) = showConfirmSheet(show, sheetState, true, height.dp, title, subtitle, submitButtonText, onSubmit, onCancel)
