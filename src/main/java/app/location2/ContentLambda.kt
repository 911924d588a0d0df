/*
 * Emits one of three Compose contents, chosen by kind. Kinds 0, 5 and 7 emit a column node that
 * holds PhotoComposables.Content and then a spacer sized by tightPadding. Kinds 1, 2 and 6 emit
 * the content between two spacers of 4f. Kind 3, kind 4, kind 8 and any other kind emit a text
 * showing Errors.message. Every branch first decides from p2 and the composer whether the whole
 * group can be skipped. The companion holds one shared instance per kind, plus variantN aliases to
 * the same objects.
 */
package app.location2

import app.camera.ui.PhotoComposables
import app.ui.theme.VerticalPadding as Vertical
import app.dispatch.ComposeStateFactory
import app.dispatch.Composer
import app.layout.Arrangements
import app.layout.ColumnMeasure
import app.layout.Spacers
import app.modifier.Alignments
import app.modifier.ModifierMaterializer
import app.modifier.Modifiers
import app.node.NodeOps
import app.ui.lambda.ComposeTextField
import app.update.ComposeNodeUpdater
import app.util.Errors

/**
 * Composable content lambdas; [kind] selects which content is emitted.
 */
class ContentLambda(val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0, 5, 7 -> {
                // When the two lowest bits of p2 equal 2 and the composer reports skipping, the
                // group is skipped. For example, p2 = 6 gives 6 and 3 = 2, so it skips while
                // skipping, and p2 = 0 gives 0, so the content is always emitted.
                if ((p2 and 3) != 2 || !p1.skipping) {
                    val modifier = Modifiers.base
                    val measurePolicy = ColumnMeasure.policy(Arrangements.top, Alignments.start, p1, 0)
                    val currentCompositeKeyHash = p1.compoundKeyHash
                    val localMap = p1.currentCompositionLocalMap
                    val materializeModifier = ModifierMaterializer.materialize(p1, modifier)
                    val constructor = NodeOps.factory
                    // The node is created when inserting or reused otherwise. The setters and
                    // children that follow apply to this node until endNode closes it, so they
                    // must stay between the start and end calls.
                    p1.startReusableNode()
                    if (p1.inserting) {
                        p1.createNode(constructor)
                    } else {
                        p1.useNode()
                    }
                    ComposeStateFactory.set(p1, measurePolicy, NodeOps.setMeasurePolicy)
                    ComposeStateFactory.set(p1, localMap, NodeOps.setLocalMap)
                    val setCompositeKey = NodeOps.setCompositeKeyHash
                    // The composite key hash is written on insert, or when the remembered value
                    // differs from the current hash, so an unchanged hash on a reused node is not
                    // set again.
                    if (p1.inserting || !(p1.rememberedValue() == currentCompositeKeyHash)) {
                        ComposeNodeUpdater.applyCompositeKeyHash(currentCompositeKeyHash, p1, currentCompositeKeyHash, setCompositeKey)
                    }
                    ComposeStateFactory.set(p1, materializeModifier, NodeOps.setModifier)
                    // The children are emitted inside the column in this order: the photo content
                    // first, then a spacer whose height comes from the current Vertical
                    // tightPadding.
                    PhotoComposables.Content(null, p1, 0)
                    Spacers.spacer(p1, androidx.compose.foundation.layout.c_2.f(modifier, Vertical.current.tightPadding(p1)))
                    p1.endNode()
                } else {
                    p1.skipToGroupEnd()
                }
            }
            1, 2, 6 -> {
                if ((p2 and 3) != 2 || !p1.skipping) {
                    val modifier = Modifiers.base
                    // The same gap value sizes both spacers, so the content sits between two equal
                    // spacers.
                    val gap = 4f
                    Spacers.spacer(p1, androidx.compose.foundation.layout.c_2.f(modifier, gap))
                    PhotoComposables.Content(null, p1, 0)
                    Spacers.spacer(p1, androidx.compose.foundation.layout.c_2.f(modifier, gap))
                } else {
                    p1.skipToGroupEnd()
                }
            }
            else -> {
                if ((p2 and 3) != 2 || !p1.skipping) {
                    // The message is resolved against this composer and passed as the text, and
                    // the remaining arguments are left null, zero or false.
                    ComposeTextField.Text(Errors.message.resolve(p1), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p1, 0, 0, 131070)
                } else {
                    p1.skipToGroupEnd()
                }
            }
        }
    }

    /**
     * The companion holds nine shared instances, one for each kind from 0 to 8. LABEL,
     * LABEL_SECOND and LABEL_THIRD (kinds 3, 4 and 8) all fall into the else branch and emit the
     * same text.
     */
    companion object {
        // Column with content followed by a spacer
        @JvmField val COLUMN_CONTENT = ContentLambda(0)

        // Content framed by two fixed spacers
        @JvmField val SPACED_CONTENT = ContentLambda(1)
        @JvmField val SPACED_CONTENT_SECOND = ContentLambda(2)

        // Single text label
        @JvmField val LABEL = ContentLambda(3)
        @JvmField val LABEL_SECOND = ContentLambda(4)

        @JvmField val COLUMN_CONTENT_SECOND = ContentLambda(5)
        @JvmField val SPACED_CONTENT_THIRD = ContentLambda(6)
        @JvmField val COLUMN_CONTENT_THIRD = ContentLambda(7)
        @JvmField val LABEL_THIRD = ContentLambda(8)

        // The same contents under the names StyleKeys reads: variantN is kind N, variantDefault
        // the last.
        @JvmField val variant0 = COLUMN_CONTENT
        @JvmField val variant1 = SPACED_CONTENT
        @JvmField val variant2 = SPACED_CONTENT_SECOND
        @JvmField val variant3 = LABEL
        @JvmField val variant4 = LABEL_SECOND
        @JvmField val variant5 = COLUMN_CONTENT_SECOND
        @JvmField val variant6 = SPACED_CONTENT_THIRD
        @JvmField val variant7 = COLUMN_CONTENT_THIRD
        /**
         * Kind 8 has no case of its own, so variantDefault renders the same text label as kinds 3
         * and 4.
         */
        @JvmField val variantDefault = LABEL_THIRD
    }
}
