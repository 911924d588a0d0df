/*
 * Adds one g0.f_2.d call sized from Vertical.getCompactPadding and ignores the item scope.
 */
package app.ui.lists

import app.appearance.Vertical

class SpacerLambda : (i0.b_2, B0.r_2, Int) -> Unit {
    override fun invoke(item: i0.b_2, composer: B0.r_2, changed: Int): Unit {
        run {
            // This skips only when changed masked with 0x11 equals 16 and skipping is true. For
            // example, 16 skips, while 17 or 0 draws.
            if ((changed and 0x11) != 16 || !composer.skipping) {
                run {
                    g0.f_2.d(
                        composer,
                        androidx.compose.foundation.layout.c_2.f(N0.o_2.b, Vertical.getCompactPadding(composer))
                    )
                }
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        }
    }

    companion object {
        @JvmField
        val INSTANCE = SpacerLambda()
    }
}
