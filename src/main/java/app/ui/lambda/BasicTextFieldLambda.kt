/*
 * Restart lambda for BasicTextFieldContainer. It keeps the arguments of one call, and each time
 * Compose invokes it with a composer it replays that call, so the container can recompose by
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambda

import J0.g_2
import U0.Q_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class BasicTextFieldLambda(
    val modifier: Modifier,
    val innerTextField: (Composer, Int) -> Unit,
    val decorationBox: (Composer, Int) -> Unit,
    val enabled: Boolean,
    val textStyle: Q_2,
    val textColor: Long,
    val cursorColor: Long,
    val selectionColor: Long,
    val backgroundColor: Long,
    val interactionSource: g_2,
    val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // The arguments must stay in BasicTextFieldContainer's order. The four colors are all
        // Long, so swapping two still compiles and silently mixes colors. p2 is dropped, and the
        // lowest flag bit, Compose's force bit, is set so the replay runs instead of skipping.
        BasicTextFieldContainer(
            modifier,
            innerTextField,
            decorationBox,
            enabled,
            textStyle,
            textColor,
            cursorColor,
            selectionColor,
            backgroundColor,
            interactionSource,
            p1,
            updateChangedFlags(flags or 1),
        )
    }
}
