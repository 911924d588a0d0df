/*
 * Provides seven shared composable item bodies, one per kind, exposed through the companion. Each
 * kind first checks whether the composer may skip the whole group. Kinds 0 to 2 emit a single node
 * with a measure policy from q0_2.a and then draw t1_2.e or t1_2.c inside it. Kind 3 calls t1_2.e
 * with no surrounding node, and kinds 4 and 5 show ChatScreens.Placeholder. Every other kind draws
 * a leading icon followed by the resolved action label as text.
 */
package app.ui2

import B0.r_2
import B0.t0_2
import app.errors.Strings
import app.ui.common.AppUiHelpers
import app.ui.screen.ChatScreens
import g0.q0_2
import g0.r0_2
import kotlin.jvm.functions.Function3
import app.text2.v_2
import app.ui.lambda.i3_2
import app.ui.lambda.j3
import app.ui.lambda.t1_2

public class ItemContentLambda(
    val kind: Int
) : Function3<Any?, r_2, Int, Unit> {

    // The content drawn is selected by [kind].
    override fun invoke(scope: Any?, composer: r_2, changed: Int) {
        when (kind) {
            0 -> {
                // The body is skipped only when changed has bit 0x10 set and bit 0x01 clear and
                // the composer is skipping: changed = 16 masks to 16 and may skip, while 17 or 0
                // always runs the body.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Row filling the item, content centered
                    val fill: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.a
                    val verticalAlignment: N0.i_2 = N0.c_2.k
                    // The measure policy, local map and materialized modifier are collected before
                    // the node opens, because the B0.b_2.A calls after it take them.
                    val measurePolicy: r0_2 = q0_2.a(g0.l_2.d, verticalAlignment, composer, 54)
                    val hash = composer.compoundKeyHash
                    val localMap: t0_2 = composer.currentCompositionLocalMap
                    val modifier: N0.r_2 = N0.a_2.d(composer, fill)
                    val factory: l1.i_2 = l1.j_2.b
                    composer.startReusableNode()
                    // A new node is built from the factory on first insertion; otherwise the node
                    // already at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    B0.b_2.A(composer, measurePolicy, l1.j_2.f)
                    B0.b_2.A(composer, localMap, l1.j_2.e)
                    val setHash: l1.h_2 = l1.j_2.g
                    // The compound hash is handed to Y.a_2.s only for a new node or when it
                    // differs from the value remembered at this slot.
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        Y.a_2.s(hash, composer, hash, setHash)
                    }
                    B0.b_2.A(composer, modifier, l1.j_2.d)
                    // This is the only call drawn inside the node, and endNode must follow it to
                    // close startReusableNode.
                    t1_2.e(0.0f, 0, 0, 31, 0L, 0L, composer, null)
                    composer.endNode()
                }
            }
            // Identical to kind 0 except that the inner call is t1_2.c.
            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Row filling the item, content centered
                    val fill: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.a
                    val verticalAlignment: N0.i_2 = N0.c_2.k
                    val measurePolicy: r0_2 = q0_2.a(g0.l_2.d, verticalAlignment, composer, 54)
                    val hash = composer.compoundKeyHash
                    val localMap: t0_2 = composer.currentCompositionLocalMap
                    val modifier: N0.r_2 = N0.a_2.d(composer, fill)
                    val factory: l1.i_2 = l1.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    B0.b_2.A(composer, measurePolicy, l1.j_2.f)
                    B0.b_2.A(composer, localMap, l1.j_2.e)
                    val setHash: l1.h_2 = l1.j_2.g
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        Y.a_2.s(hash, composer, hash, setHash)
                    }
                    B0.b_2.A(composer, modifier, l1.j_2.d)
                    t1_2.c(0.0f, 0, 0, 31, 0L, 0L, composer, null)
                    composer.endNode()
                }
            }
            // Kind 2 runs the same code as kind 0.
            2 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Row filling the item, content centered
                    val fill: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.a
                    val verticalAlignment: N0.i_2 = N0.c_2.k
                    val measurePolicy: r0_2 = q0_2.a(g0.l_2.d, verticalAlignment, composer, 54)
                    val hash = composer.compoundKeyHash
                    val localMap: t0_2 = composer.currentCompositionLocalMap
                    val modifier: N0.r_2 = N0.a_2.d(composer, fill)
                    val factory: l1.i_2 = l1.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    B0.b_2.A(composer, measurePolicy, l1.j_2.f)
                    B0.b_2.A(composer, localMap, l1.j_2.e)
                    val setHash: l1.h_2 = l1.j_2.g
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        Y.a_2.s(hash, composer, hash, setHash)
                    }
                    B0.b_2.A(composer, modifier, l1.j_2.d)
                    t1_2.e(0.0f, 0, 0, 31, 0L, 0L, composer, null)
                    composer.endNode()
                }
            }
            // Unlike kinds 0 to 2, no node is emitted, so t1_2.e is composed directly in the
            // caller's layout.
            3 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    t1_2.e(0.0f, 0, 0, 31, 0L, 0L, composer, null)
                }
            }
            4 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ChatScreens.Placeholder(null, composer, 0)
                }
            }
            // Kind 5 runs the same code as kind 4.
            5 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ChatScreens.Placeholder(null, composer, 0)
                }
            }
            else -> {
                // Reached by kind 6, the buttonLabel instance, and by any kind above 6.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    AppUiHelpers.LeadingIcon(composer)
                    // Resolved against the composer on every run of this body.
                    val label: String = Strings.actionLabel.resolve(composer)
                    val textAlign = H1.k(3)
                    val typography: j3 = v_2.d(composer)
                    val color = U0.r_2.f
                    // The text uses typography.titleSmall from v_2.d, combined with color
                    // U0.r_2.f, and textAlign H1.k(3); the remaining arguments are zeros, nulls,
                    // false and flag values.
                    i3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                            app.text2.P_2.a(typography.titleSmall, color, 0L, null, null, null, 0L, null, 0, 0, 0L, null, null, 16777214), composer,
                            0, 0, 65022)
                }
            }
        }
    }

    /**
     * Each instance holds nothing but kind, so these seven are shared wherever the matching
     * content is needed; they take kinds 0 to 6 in declaration order.
     */
    companion object {
        @JvmField val itemWithSpacer = ItemContentLambda(0)
        @JvmField val itemWithSpacerAlt = ItemContentLambda(1)
        @JvmField val itemWithSpacerDefault = ItemContentLambda(2)
        @JvmField val emptyItem = ItemContentLambda(3)
        @JvmField val blankItem = ItemContentLambda(4)
        @JvmField val blankItemAlt = ItemContentLambda(5)
        @JvmField val buttonLabel = ItemContentLambda(6)
    }
}
