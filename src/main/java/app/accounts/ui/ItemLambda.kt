/*
 * Emits one vertical spacer, one compact padding high, as the content of a lazy list item. Every
 * instance runs the same body whatever its [kind], so the five shared instances in the companion
 * all draw the same thing. p1 is the item scope, p2 the Composer and p3 the change flags.
 */
package app.accounts.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.appearance.Vertical
import app.layout.Spacers
import androidx.compose.ui.unit.Dp

class ItemLambda(
    val kind: Int
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ) {
        when (kind) {
            else -> {
                val lazyItemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val int2 = (p3 as Number).toInt()
                // Only bits 0x01 and 0x10 are kept. A result of 16 lets the composer skip when it
                // is skipping, while any other result, such as 0x11 or 0, draws the spacer without
                // checking.
                val maskResult = int2 and 0x11
                if (maskResult == 16) {
                    val skipping = composer.skipping
                    if (skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        Spacers.spacer(
                            composer, Modifier.height(Dp(Vertical.getCompactPadding(composer)))
                        )
                    }
                } else {
                    Spacers.spacer(
                        composer, Modifier.height(Dp(Vertical.getCompactPadding(composer)))
                    )
                }
            }
        }
    }

    /**
     * Five ready-made instances with kinds 0 to 4, which behave identically because invoke ignores
     * [kind].
     */
    companion object {
        @JvmField
        val ITEM_FIRST = ItemLambda(0)

        @JvmField
        val ITEM_SECOND = ItemLambda(1)

        @JvmField
        val ITEM_THIRD = ItemLambda(2)

        @JvmField
        val ITEM_FOURTH = ItemLambda(3)

        @JvmField
        val ITEM_FIFTH = ItemLambda(4)
    }
}
