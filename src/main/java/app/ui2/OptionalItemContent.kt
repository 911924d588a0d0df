/*
 * Draws one item as a node built the same way as the nodes in ItemContentLambda. When showDialog
 * is true, the node shows ChatScreens.ErrorContent for a remembered error state and routes action
 * to it through ChatScreens.rememberCallback. The skip check, node setup and closing endNode
 * follow the same order as the other item bodies.
 */
package app.ui2

import B0.r_2
import B0.t0_2
import app.errors.ErrorState
import app.errors.Strings
import app.ui.screen.ChatScreens
import g0.q0_2
import g0.r0_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3

public class OptionalItemContent(
    val showDialog: Boolean,
    val action: Function0<Unit>
) : Function3<Any?, r_2, Int, Unit> {

    override fun invoke(scope: Any?, composer: r_2, changed: Int) {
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
            // The group is opened whether or not showDialog holds, so toggling it changes only
            // this group's contents and not the slots around it.
            composer.startReplaceGroup(903954876)
            if (showDialog) {
                composer.startReplaceGroup(1849434622)
                var remembered = composer.rememberedValue()
                // The error state is built once with Strings.errorMessage and kept at this slot,
                // so recompositions pass the same instance.
                if (remembered === B0.k.a) {
                    remembered = ErrorState(Strings.errorMessage, null, null, 6)
                    composer.updateRememberedValue(remembered)
                }
                val error = remembered as ErrorState
                composer.endReplaceGroup()
                // action reaches ErrorContent only through ChatScreens.rememberCallback.
                ChatScreens.ErrorContent(null, error, ChatScreens.rememberCallback(action, composer), null, false, null, null, null, null, composer, 64, 505)
            }
            composer.endReplaceGroup()
            composer.endNode()
        }
    }
}
