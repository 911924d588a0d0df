/*
 * Acts as a two-argument composable body that takes a Composer and a flags number and picks its
 * work by caseIndex. Both cases skip their content when the flags' low two bits equal 2 and the
 * composer is skipping. Case 7 calls the captured two-argument function with the composer and 0.
 * Case 8 reads a PageIndexState and shows white, semi-bold, label-styled text whose string depends
 * on the page index. Any other caseIndex throws.
 */
package app.compose

import app.dimens.Dimens
import app.dispatch.ComposeRuntimeDefaults
import app.dispatch.Composer
import app.graphics.ColorValues
import app.pager.PageIndexState
import app.style.TextAlignment
import app.text.FontWeights
import app.typography.TextStyleSpec
import app.typography.TypographyProvider
import app.ui.EmptyModifier
import app.ui.lambda.TextViews
import app.util.Errors

class ComposeContentLambda(
    @JvmField val captured: Any?,
    @JvmField val caseIndex: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val sentinel = ComposeRuntimeDefaults.empty
        val emptyModifier = EmptyModifier.instance
        val b = captured
        return when (caseIndex) {
            7 -> {
                val composer = p1 as Composer
                // Bits 0–1 of p2 equal to 2 together with a skipping composer means the body can
                // be skipped: for example, p2 = 6 gives 6 and 3 = 2.
                if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                    (b as (Any?, Any?) -> Any?).invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                    // Page indices below 2 (0 and 1) get the next label, and 2 or more get the
                    // done label.
                    val s3 = if ((b as PageIndexState).pageIndex() < 2) {
                        // Each branch opens a replace group with its own key, so the composer
                        // tracks the two label choices as separate groups.
                        composer.startReplaceGroup(-831626226)
                        Dimens.prepareStrings(composer)
                        Errors.nextLabel.resolve(composer)
                    } else {
                        composer.startReplaceGroup(-831625170)
                        Dimens.prepareStrings(composer)
                        Errors.doneLabel.resolve(composer)
                    }
                    // Closes whichever group the branch opened, so both paths leave the group
                    // stack balanced.
                    composer.endReplaceGroup()
                    val white = ColorValues.white
                    val typography = TypographyProvider.current(composer)
                    val weight = FontWeights.semiBold
                    // Builds the style from the current typography's label style, passing the
                    // semi-bold weight.
                    val style = TextStyleSpec.copyOf(
                        typography.label,
                        0L,
                        0L,
                        weight,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0,
                        0L,
                        null,
                        null,
                        16777211
                    )
                    TextViews.text(
                        s3,
                        null,
                        white,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextAlignment(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        composer,
                        384,
                        0,
                        65018
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> throw IllegalStateException("ComposeContentLambda kind $caseIndex is held")
        }
    }
}
