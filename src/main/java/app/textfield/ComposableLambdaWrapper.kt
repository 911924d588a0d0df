/*
 * Lambda object that Compose calls with a Composer and change flags to run one of three
 * composables again with the arguments captured at construction. kind picks the target: 0 runs
 * ProvideStyledContent, 1 runs ProvideColoredTextStyle, and any other value runs TintedGraphic.
 * target and block are stored as Any and cast back in invoke, so the arguments given must match
 * the kind. The file-level suppression lifts Kotlin's visibility checks for this file's
 * references.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.textfield

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.graphics.GraphicSource
import app.text2.ProvideStyledContent
import app.ui3.TintedGraphic

class ComposableLambdaWrapper private constructor(
    private val kind: Int,
    private val offset: Long,
    private val target: Any,
    private val block: Any,
    private val flags: Int
) : (Composer, Int) -> Unit {

    /**
     * The caller chooses kind here; only 0 and 1 fit a text style with content, because any other
     * value sends these arguments to the TintedGraphic casts.
     */
    constructor(
        offset: Long,
        textStyle: TextStyle,
        content: @Composable () -> Unit,
        flags: Int,
        kind: Int
    ) : this(kind, offset, textStyle, content, flags)

    /**
     * This constructor always uses kind 2, which reaches the else branch that draws the graphic.
     */
    constructor(
        graphic: GraphicSource,
        modifier: Modifier,
        offset: Long,
        flags: Int
    ) : this(2, offset, graphic, modifier, flags)

    // Re-invokes the wrapped composable with updated change flags on recomposition.
    override fun invoke(composer: Composer, changed: Int) {
        // The flags come from the value captured at construction with bit 0 set, so stored flags
        // of 4 become 5 before updateChangedFlags adjusts them; the changed argument does not
        // enter this value.
        val changedValue = updateChangedFlags(flags or 1)
        when (kind) {
            0 -> ProvideStyledContent(
                offset,
                target as TextStyle,
                block as @Composable () -> Unit,
                composer,
                changedValue
            )

            1 -> ProvideColoredTextStyle(
                offset,
                target as TextStyle,
                block as @Composable () -> Unit,
                composer,
                changedValue
            )

            else -> TintedGraphic(target as GraphicSource, block as Modifier, offset, composer, changedValue)
        }
    }
}
