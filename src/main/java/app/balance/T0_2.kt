package app.balance

import B0.composeWith
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Material 3's modal bottom sheet (ModalBottomSheetKt) in the compiled form ContentState calls it:
 * f is rememberModalBottomSheetState, a is ModalBottomSheet with the arguments its default mask
 * (3032) leaves set: the dismiss action, modifier, state, container colour, content insets and
 * content.
 */
object T0_2 {
    @JvmStatic
    fun f(skipPartiallyExpanded: Boolean, composer: Composer, changed: Int, defaults: Int): SheetState {
        var state: SheetState? = null
        composeWith(composer) { state = rememberModalBottomSheetState(skipPartiallyExpanded) }
        return state!!
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(
        onDismissRequest: () -> Unit,
        modifier: Modifier,
        sheetState: SheetState,
        sheetMaxWidth: Float,
        shape: Any?,
        containerColor: Long,
        contentColor: Long,
        tonalElevation: Float,
        scrimColor: Long,
        dragHandle: Any?,
        contentWindowInsets: Any,
        properties: Any?,
        content: Any,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        val insets = contentWindowInsets as (Composer, Int) -> WindowInsets
        // J0.m_2.d's ComposableLambda is no Function3: it is invoked through its own form.
        val body: (ColumnScope, Composer, Int) -> Any? =
            (content as? androidx.compose.runtime.internal.ComposableLambda)?.let { lambda -> { scope, c, changed -> lambda.invoke(scope, c, changed) } }
                ?: content as (ColumnScope, Composer, Int) -> Unit
        composeWith(composer) {
            ModalBottomSheet(
                onDismissRequest = onDismissRequest,
                modifier = modifier,
                sheetState = sheetState,
                containerColor = Color(containerColor.toULong()),
                contentWindowInsets = { insets(currentComposer, 0) },
                content = { body(this, currentComposer, 0) },
            )
        }
    }
}
