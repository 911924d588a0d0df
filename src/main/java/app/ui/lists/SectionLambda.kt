/*
 * Emits one layout node for a CountryModel. The node holds CountryBadge.show for the model,
 * followed by a g0.f_2.d call with c_2.m applied to the modifier with 16f. The node is created on
 * first insert and reused afterwards, with the measure policy, locals, modifier and key hash
 * applied between opening it and endNode.
 */
package app.ui.lists

import app.camera.ui.CountryBadge
import app.country.CountryModel

class SectionLambda(val model: CountryModel, val variant: Int) : (B0.r_2, Int) -> Unit {
    override fun invoke(composer: B0.r_2, changed: Int): Unit {
        // Every variant lays out the same row
        when (variant) {
            else -> {
                run {
                    if ((changed and 3) != 2 || !composer.skipping) {
                        run {
                            val modifier = N0.o_2.b
                            val measurePolicy = g0.q0_2.a(g0.l_2.a, N0.c_2.j, composer, 0)
                            val compositeKeyHash = composer.compoundKeyHash
                            val localMap = composer.currentCompositionLocalMap
                            val materialized = N0.a_2.d(composer, modifier)
                            val factory = l1.j_2.b
                            composer.startReusableNode()
                            if (composer.inserting) composer.createNode(factory) else composer.useNode()
                            B0.b_2.A(composer, measurePolicy, l1.j_2.f)
                            B0.b_2.A(composer, localMap, l1.j_2.e)
                            val setKeyHash = l1.j_2.g
                            // The key hash call runs only on insert or when the remembered value
                            // differs from compoundKeyHash.
                            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                                Y.a_2.s(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                            }
                            B0.b_2.A(composer, materialized, l1.j_2.d)
                            // The model is the third argument, and the trailing 0 and 11 are
                            // passed as they stand.
                            CountryBadge.show(null, null, model, null, composer, 0, 11)
                            g0.f_2.d(composer, androidx.compose.foundation.layout.c_2.m(modifier, 16f))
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
}
