/*
 * Provides five fixed content variants chosen by kind. Kind 0 emits a childless box node whose own
 * modifier carries the full-size background. Kinds 1 to 4 each pass a painter and a padded, sized
 * modifier to Nc.b_2.e: kinds 1 and 2 use getIconSize with no tint, while kinds 3 and 4 use
 * getActionIconSize and a tint from outlineVariant. The companion holds the only instances created
 * here.
 */
package app.crop

import B0.t0_2
import U0.M_2
import resources.Drawables
import resources.MoreDrawables
import theme.Dimens
import app.ui.lambda.K_2

internal class SectionContent(private val kind: Int) : (B0.r_2, Int) -> Unit {

    override fun invoke(composer: B0.r_2, changed: Int) {
        when (kind) {
            0 -> {
                // Mask 3 holds this block's changed bits. For example, changed 2 skips while the
                // composer is skipping, whereas 0, 1 or 3 runs the body.
                if (changed and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The background modifier chains c_2.b with the background color read through
                    // K_2.a and M_2.a. It is built before the node starts, so it can be
                    // materialized into the node.
                    val background = androidx.compose.foundation.a_2.c(
                        androidx.compose.foundation.layout.c_2.b,
                        (composer.consume(K_2.a) as app.ui.lambda.I_2).background,
                        M_2.a,
                    )
                    // Empty box with the background modifier
                    val measurePolicy = g0.q_2.d(N0.c_2.a, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap: t0_2 = composer.currentCompositionLocalMap
                    // Unlike the other box builders in this package, this one materializes the
                    // background modifier rather than an empty one, which is the only thing that
                    // gives this childless box its size and color.
                    val materialized = N0.a_2.d(composer, background)
                    val factory = l1.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    B0.b_2.A(composer, measurePolicy, l1.j_2.f)
                    B0.b_2.A(composer, localMap, l1.j_2.e)
                    val setCompositeKeyHash = l1.j_2.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        Y.a_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    B0.b_2.A(composer, materialized, l1.j_2.d)
                    composer.endNode()
                }
            }

            1 -> {
                if (changed and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // All icon variants share this chain: N0.o_2.b goes through a_2.l with 8f,
                    // then c_2.j with a size getter read from the composer.
                    val iconModifier = androidx.compose.foundation.layout.c_2.j(
                        androidx.compose.foundation.layout.a_2.l(N0.o_2.b, 8f),
                        Dimens.INSTANCE.getIconSize(composer),
                    )
                    // Kind 1 takes its drawable from lazyPlainIcon.value cast to Oc.e_2, whereas
                    // kind 2 calls getPlainIcon(). All other arguments, including the flag words
                    // 48 and 120, are the same.
                    Nc.b_2.e(
                        Oc.n_2.b(Drawables.lazyPlainIcon.value as Oc.e_2, composer, 0),
                        null, iconModifier, null, null, 0.0f, null, composer, 48, 120,
                    )
                }
            }

            2 -> {
                if (changed and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val iconModifier = androidx.compose.foundation.layout.c_2.j(
                        androidx.compose.foundation.layout.a_2.l(N0.o_2.b, 8f),
                        Dimens.INSTANCE.getIconSize(composer),
                    )
                    Nc.b_2.e(
                        Oc.n_2.b(Drawables.getPlainIcon(), composer, 0),
                        null, iconModifier, null, null, 0.0f, null, composer, 48, 120,
                    )
                }
            }

            3 -> {
                if (changed and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val iconModifier = androidx.compose.foundation.layout.c_2.j(
                        androidx.compose.foundation.layout.a_2.l(N0.o_2.b, 8f),
                        Dimens.INSTANCE.getActionIconSize(composer),
                    )
                    // Kinds 3 and 4 differ only here: kind 3 reads
                    // MoreDrawables.lazyTintedIcon.value, and kind 4 calls
                    // Drawables.getTintedIcon().
                    val painter = Oc.n_2.b(MoreDrawables.lazyTintedIcon.value as Oc.e_2, composer, 0)
                    val tint = (composer.consume(K_2.a) as app.ui.lambda.I_2).outlineVariant
                    // The tint argument is U0.l_2(outlineVariant, 5), and the last flag word is 56
                    // here, against 120 in the untinted calls.
                    Nc.b_2.e(painter, null, iconModifier, null, null, 0.0f, U0.l_2(tint, 5), composer, 48, 56)
                }
            }

            else -> {
                if (changed and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val iconModifier = androidx.compose.foundation.layout.c_2.j(
                        androidx.compose.foundation.layout.a_2.l(N0.o_2.b, 8f),
                        Dimens.INSTANCE.getActionIconSize(composer),
                    )
                    val painter = Oc.n_2.b(Drawables.getTintedIcon(), composer, 0)
                    val tint = (composer.consume(K_2.a) as app.ui.lambda.I_2).outlineVariant
                    Nc.b_2.e(painter, null, iconModifier, null, null, 0.0f, U0.l_2(tint, 5), composer, 48, 56)
                }
            }
        }
    }

    /**
     * Each instance is created once with the companion and exposed as a static field. Every call
     * reads only the instance's immutable kind.
     */
    companion object {
        // Full-size box with a color-scheme background
        @JvmField
        val SURFACE_BACKGROUND = SectionContent(0)

        // Untinted, padded icon
        @JvmField
        val ICON_ONE = SectionContent(1)

        // Untinted, padded icon
        @JvmField
        val ICON_TWO = SectionContent(2)

        // Tinted, padded icon
        @JvmField
        val LABEL_ONE = SectionContent(3)

        // Tinted, padded icon
        @JvmField
        val LABEL_TWO = SectionContent(4)
    }
}
