@file:Suppress("UNCHECKED_CAST")

package app.ui.lambda

import B0.composeWith
import androidx.compose.material3.Snackbar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** androidx.compose.material3.SnackbarData */
typealias DecorationStyle = androidx.compose.material3.SnackbarData

/** androidx.compose.material3.SnackbarKt.Snackbar (action, dismiss action and content), in its compiled form. */
internal fun BasicTextFieldContainer(
    modifier: Modifier,
    action: ((Composer, Int) -> Unit)?,
    dismissAction: ((Composer, Int) -> Unit)?,
    actionOnNewLine: Boolean,
    shape: Shape,
    containerColor: Long,
    contentColor: Long,
    actionContentColor: Long,
    dismissActionContentColor: Long,
    content: (Composer, Int) -> Any?,
    composer: Composer,
    changed: Int,
) {
    composeWith(composer) {
        Snackbar(
            modifier,
            action as (@Composable () -> Unit)?,
            dismissAction as (@Composable () -> Unit)?,
            actionOnNewLine,
            shape,
            Color(containerColor.toULong()),
            Color(contentColor.toULong()),
            Color(actionContentColor.toULong()),
            Color(dismissActionContentColor.toULong()),
            content as @Composable () -> Unit,
        )
    }
}

/** androidx.compose.material3.SnackbarKt.Snackbar (from SnackbarData), in its compiled form. */
internal fun BasicTextFieldFrame(
    snackbarData: DecorationStyle,
    modifier: Modifier,
    actionOnNewLine: Boolean,
    shape: Shape,
    containerColor: Long,
    contentColor: Long,
    actionColor: Long,
    actionContentColor: Long,
    dismissActionContentColor: Long,
    composer: Composer,
    changed: Int,
) {
    composeWith(composer) {
        Snackbar(
            snackbarData,
            modifier,
            actionOnNewLine,
            shape,
            Color(containerColor.toULong()),
            Color(contentColor.toULong()),
            Color(actionColor.toULong()),
            Color(actionContentColor.toULong()),
            Color(dismissActionContentColor.toULong()),
        )
    }
}
