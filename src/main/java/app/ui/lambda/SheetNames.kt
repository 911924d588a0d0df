package app.ui.lambda

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** androidx.compose.material3.ModalBottomSheetKt; only the members called. Bit n of a defaults mask leaves parameter n at its default. */
@OptIn(ExperimentalMaterial3Api::class)
object T0_2 {
    /** rememberModalBottomSheetState(skipPartiallyExpanded, confirmValueChange) in compiled form. */
    @JvmStatic
    fun f(skipPartiallyExpanded: Boolean, composer: Composer, changed: Int, defaults: Int): SheetState {
        var state: SheetState? = null
        B0.composeWith(composer) {
            state = rememberModalBottomSheetState(if (defaults and 0x1 != 0) false else skipPartiallyExpanded)
        }
        return state!!
    }

    /**
     * ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, containerColor,
     * contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content)
     * in compiled form: widths and elevation in dp, colours as Color or packed Long, the slots compiled
     * composable lambdas.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        onDismissRequest: () -> Unit,
        modifier: Modifier?,
        sheetState: SheetState?,
        sheetMaxWidth: Float,
        shape: Shape?,
        containerColor: Any?,
        contentColor: Any?,
        tonalElevation: Float,
        scrimColor: Any?,
        dragHandle: Any?,
        contentWindowInsets: Any?,
        properties: ModalBottomSheetProperties?,
        content: Any,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        B0.composeWith(composer) {
            val container = if (defaults and 0x20 != 0) BottomSheetDefaults.ContainerColor else B0.colorOf(containerColor)
            ModalBottomSheet(
                onDismissRequest = onDismissRequest,
                modifier = if (defaults and 0x2 != 0 || modifier == null) Modifier else modifier,
                sheetState = if (defaults and 0x4 != 0 || sheetState == null) rememberModalBottomSheetState() else sheetState,
                sheetMaxWidth = if (defaults and 0x8 != 0) BottomSheetDefaults.SheetMaxWidth else Dp(sheetMaxWidth),
                shape = if (defaults and 0x10 != 0 || shape == null) BottomSheetDefaults.ExpandedShape else shape,
                containerColor = container,
                contentColor = if (defaults and 0x40 != 0) androidx.compose.material3.contentColorFor(container) else B0.colorOf(contentColor),
                tonalElevation = if (defaults and 0x80 != 0) Dp(0f) else Dp(tonalElevation),
                scrimColor = if (defaults and 0x100 != 0) BottomSheetDefaults.ScrimColor else B0.colorOf(scrimColor),
                dragHandle = if (defaults and 0x200 != 0) ({ BottomSheetDefaults.DragHandle() }) else dragHandle as (@Composable () -> Unit)?,
                contentWindowInsets = if (defaults and 0x400 != 0 || contentWindowInsets == null) ({ BottomSheetDefaults.windowInsets }) else contentWindowInsets as @Composable () -> WindowInsets,
                properties = if (defaults and 0x800 != 0 || properties == null) ModalBottomSheetProperties() else properties,
                content = ComposableSlots.scoped<ColumnScope>(content),
            )
        }
    }
}
