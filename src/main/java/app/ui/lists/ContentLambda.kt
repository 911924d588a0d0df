/*
 * Draws one of three fixed pieces of list content chosen by variant. Variant 0 calls showEmptyCard
 * between two equal g0.f_2.d calls, variant 1 makes a text call with the resolved headerText
 * string, and other values open a node holding showEmptyCard followed by one g0.f_2.d call. Every
 * variant checks changed first and calls skipToGroupEnd instead of drawing when skipping applies.
 */
package app.ui.lists

import app.ui.theme.VerticalPadding as Vertical
import app.camera.ui.PhotoComposables
import app.resources.Strings

class ContentLambda(val variant: Int) : (B0.r_2, Int) -> Unit {
    override fun invoke(composer: B0.r_2, changed: Int): Unit {
        when (variant) {
            0 -> {
                // The body runs unless the low two bits of changed equal 2 while skipping is true.
                // For example, changed 2 with skipping true skips, while changed 0 or 3 always
                // draws.
                run {
                    // Skip when the composer reports nothing changed
                    if ((changed and 3) != 2 || !composer.skipping) {
                        run {
                            // The same modifier and 4f gap go through c_2.f for both g0.f_2.d
                            // calls, so the calls before and after the card are identical.
                            val modifier = N0.o_2.b
                            val gap = 4f
                            g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap))
                            PhotoComposables.showEmptyCard(null, composer, 0)
                            g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap))
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    return Unit
                }
            }
            1 -> {
                run {
                    if ((changed and 3) != 2 || !composer.skipping) {
                        run {
                            // Only the first argument carries data, the resolved headerText. The
                            // rest are nulls, zeros, false, the composer and three trailing ints,
                            // including 131070, passed as they stand.
                            x0.i3_2.b(
                                Strings.headerText.resolve(composer),
                                null,
                                0L,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                null,
                                composer,
                                0,
                                0,
                                131070,
                            )
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    return Unit
                }
            }
            else -> {
                run {
                    if ((changed and 3) != 2 || !composer.skipping) {
                        run {
                            val modifier = N0.o_2.b
                            val measurePolicy = g0.x_2.a(g0.l_2.b, N0.c_2.m, composer, 0)
                            val compositeKeyHash = composer.compoundKeyHash
                            val localMap = composer.currentCompositionLocalMap
                            val materialized = N0.a_2.d(composer, modifier)
                            val factory = l1.j_2.b
                            composer.startReusableNode()
                            // createNode with factory runs only while inserting. On later passes
                            // useNode takes the existing node, so the update calls below apply to
                            // that node instead of a new one.
                            if (composer.inserting) composer.createNode(factory) else composer.useNode()
                            B0.b_2.A(composer, measurePolicy, l1.j_2.f)
                            B0.b_2.A(composer, localMap, l1.j_2.e)
                            val setKeyHash = l1.j_2.g
                            // The key hash is written only on insert or when the remembered value
                            // differs from compoundKeyHash, so passes where it is unchanged skip
                            // this call.
                            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                                Y.a_2.s(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                            }
                            B0.b_2.A(composer, materialized, l1.j_2.d)
                            PhotoComposables.showEmptyCard(null, composer, 0)
                            g0.f_2.d(
                                composer,
                                androidx.compose.foundation.layout.c_2.f(modifier, Vertical.standard.sectionSpacing(composer))
                            )
                            // endNode closes the node opened above, and the showEmptyCard and
                            // g0.f_2.d calls made between them are emitted inside it.
                            composer.endNode()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    return Unit
                }
            }
        }
    }

    /**
     * These are shared instances for the three variants. Any variant value other than 0 or 1
     * behaves like EMPTY_CARD_COLUMN.
     */
    companion object {
        @JvmField
        val SPACED_EMPTY_CARD = ContentLambda(0)

        @JvmField
        val HEADER_TEXT = ContentLambda(1)

        @JvmField
        val EMPTY_CARD_COLUMN = ContentLambda(2)
    }
}
