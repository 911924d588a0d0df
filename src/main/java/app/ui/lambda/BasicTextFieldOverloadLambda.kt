/*
 * Restart lambda for BasicTextFieldFrame. It holds the arguments of one frame call, including a
 * decoration style, and replays them whenever Compose invokes it with a fresh composer, so only
 * that frame recomposes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambda

import U0.Q_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class BasicTextFieldOverloadLambda(
    val decorationStyle: DecorationStyle,
    val modifier: Modifier,
    val enabled: Boolean,
    val textStyle: Q_2,
    val textColor: Long,
    val cursorColor: Long,
    val selectionColor: Long,
    val backgroundColor: Long,
    val interactionSource: Long,
    val flags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Restart lambda. p2 is ignored, and the captured flags plus bit 1 go through
     * updateChangedFlags.
     */
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // The order must match BasicTextFieldFrame exactly. The four colors and interactionSource
        // share the Long type, so swapping neighbours compiles anyway and passes wrong values
        // without any error.
        BasicTextFieldFrame(
            decorationStyle,
            modifier,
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
