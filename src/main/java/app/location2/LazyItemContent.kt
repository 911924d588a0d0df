/*
 * Emits a single vertical spacer, sized by Vertical.getCompactPadding, as the content of a lazy
 * list item. All three kinds run identical code, so the companion instances differ only in their
 * kind value. Each call first checks p2 and the composer to decide whether the spacer can be
 * skipped.
 */
package app.location2

import app.appearance.Vertical
import app.dispatch.Composer
import app.layout.Spacers
import app.lazy.LazyItemScope
import app.modifier.Modifiers

/**
 * Spacer item content for a lazy list.
 */
class LazyItemContent(val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(boxScope: LazyItemScope, p1: Composer, p2: Int) {
        when (kind) {
            0 -> {
                // Mask 17 tests bits 0 and 4 of p2. Skipping is allowed only when bit 4 is set and
                // bit 0 is clear, for example p2 = 16 or 18. Otherwise, for example p2 = 17, which
                // gives 17, the spacer is emitted.
                if ((p2 and 17) != 16 || !p1.skipping) {
                    Spacers.spacer(p1, androidx.compose.foundation.layout.c_2.f(Modifiers.base, Vertical.getCompactPadding(p1)))
                } else {
                    p1.skipToGroupEnd()
                }
            }
            1 -> {
                if ((p2 and 17) != 16 || !p1.skipping) {
                    Spacers.spacer(p1, androidx.compose.foundation.layout.c_2.f(Modifiers.base, Vertical.getCompactPadding(p1)))
                } else {
                    p1.skipToGroupEnd()
                }
            }
            else -> {
                if ((p2 and 17) != 16 || !p1.skipping) {
                    Spacers.spacer(p1, androidx.compose.foundation.layout.c_2.f(Modifiers.base, Vertical.getCompactPadding(p1)))
                } else {
                    p1.skipToGroupEnd()
                }
            }
        }
    }

    /**
     * The companion holds shared instances for kinds 0 to 2. Any other kind would also reach the
     * else branch and produce the same spacer.
     */
    companion object {
        @JvmField val ITEM_SPACER = LazyItemContent(0)
        @JvmField val ITEM_SPACER_SECOND = LazyItemContent(1)
        @JvmField val ITEM_SPACER_THIRD = LazyItemContent(2)

        // The same spacers under the names StyleKeys reads.
        @JvmField val variant0 = ITEM_SPACER
        @JvmField val variant1 = ITEM_SPACER_SECOND
        @JvmField val variantDefault = ITEM_SPACER_THIRD
    }
}
