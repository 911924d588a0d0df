package app.ui.lambda

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Material 3's modal bottom sheet under the names the sheet holders use (app.balance's
 * ChatFeatureState): rememberScaffoldState is rememberModalBottomSheetState, BottomSheet is
 * ModalBottomSheet.
 */
object ScaffoldDefaults {
    @Composable
    fun rememberScaffoldState(skipPartiallyExpanded: Boolean): SheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded)

    @Composable
    fun BottomSheet(
        onDismiss: () -> Unit,
        modifier: Modifier,
        metrics: SheetState,
        containerColor: Color,
        windowInsets: @Composable () -> WindowInsets,
        content: @Composable ColumnScope.() -> Unit,
    ) = ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = metrics,
        containerColor = containerColor,
        contentWindowInsets = windowInsets,
        content = content,
    )
}
