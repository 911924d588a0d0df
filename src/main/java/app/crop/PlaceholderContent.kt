/*
 * Supplies placeholder content for an image slot in one of three forms chosen by kind. Kinds 0 and
 * 1 build the same rounded, full-size surfaceVariant shape through g0.f_2.d. Any other kind builds
 * a centered box node that holds a t1_2.c call sized by getControlSize.
 */
package app.crop

import B0.g1_2
import B0.t0_2
import V9.Q_2
import theme.Dimens
import theme.Shapes
import app.ui.lambda.K_2
import app.ui.lambda.t1_2

internal class PlaceholderContent(
    private val modifier: N0.r_2,
    private val kind: Int,
) : (I4.v_2, Any, B0.r_2, Int) -> Unit {

    override fun invoke(
        scope: I4.v_2,
        state: Any,
        composer: B0.r_2,
        changed: Int,
    ) {
        when (kind) {
            // Rounded, filled full-size box
            0 -> {
                // Mask 0x81 checks that bit 128 is set and bit 1 is clear. For example, changed
                // 128 skips while the composer is skipping, whereas 129 or 0 always runs the body.
                if (changed and 0x81 == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The class's modifier is chained before c_2.b, and the same shape value is
                    // passed both to Q_2.y and to the a_2.c call.
                    val filled = modifier.then(androidx.compose.foundation.layout.c_2.b)
                    val shape = Shapes.rounded
                    g0.f_2.d(
                        composer,
                        androidx.compose.foundation.a_2.c(Q_2.y(filled, shape), (composer.consume(K_2.a) as app.ui.lambda.I_2).surfaceVariant, shape),
                    )
                }
            }

            // Rounded, filled full-size box
            1 -> {
                if (changed and 0x81 == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val filled = modifier.then(androidx.compose.foundation.layout.c_2.b)
                    val shape = Shapes.rounded
                    g0.f_2.d(
                        composer,
                        androidx.compose.foundation.a_2.c(Q_2.y(filled, shape), (composer.consume(K_2.a) as app.ui.lambda.I_2).surfaceVariant, shape),
                    )
                }
            }

            // Progress indicator in a centered box
            else -> {
                if (changed and 0x81 == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Center alignment feeds the measure policy, so the t1_2.c content below is
                    // placed at the box's center.
                    val center = N0.c_2.e
                    val empty = N0.o_2.b
                    val measurePolicy = g0.q_2.d(center, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap: t0_2 = composer.currentCompositionLocalMap
                    val materialized = N0.a_2.d(composer, empty)
                    val factory = l1.j_2.b
                    // createNode runs only on insertion and useNode on later passes; endNode after
                    // the indicator call closes this node.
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
                    // The indicator modifier is the class's modifier passed to c_2.j with
                    // getControlSize. Both colors come from primary, with the second passed
                    // through U0.r_2.b with 0.3f, and K_2.a is read twice.
                    val size = Dimens.getControlSize(composer)
                    val indicatorModifier = androidx.compose.foundation.layout.c_2.j(modifier, size)
                    val colorScheme: g1_2<*> = K_2.a
                    t1_2.c(
                        0.0f,
                        0,
                        0,
                        20,
                        (composer.consume(colorScheme) as app.ui.lambda.I_2).primary,
                        U0.r_2.b((composer.consume(colorScheme) as app.ui.lambda.I_2).primary, 0.3f),
                        composer,
                        indicatorModifier,
                    )
                    // The node is closed only after the t1_2.c call, so that call is emitted
                    // inside the centered box.
                    composer.endNode()
                }
            }
        }
    }
}
