/*
 * Emits one layout node for a visibility-driven content slot. It first marks visibilityState true,
 * then opens a reusable node. It fills the node with a measure policy from x_2.a, the composition
 * local map and the modifier materialized against the composer. When showTitle is set, it works
 * out a title inside a replace group. The node calls must keep the order shown, because endNode
 * closes what startReusableNode opened.
 */
package app.ui2

import B0.g0_2
import B0.r_2
import B0.t0_2
import N0.o_2
import app.errors.AppError
import app.errors.MessageError
import app.errors.SilentError
import app.errors.TextResource
import g0.x_2
import g0.y_2
import g0.z_2
import kotlin.jvm.functions.Function3
import app.text2.P_2
import app.ui.lambda.I_2
import x0.K_2
import app.ui.lambda.i3_2

public class AnimatedVisibilityContent(
    val visibilityState: g0_2<Any?>,
    val modifier: N0.r_2,
    val showTitle: Boolean,
    val title: String?,
    val errors: List<AppError>,
    val emptyMessage: TextResource,
    val textStyle: androidx.compose.ui.text.TextStyle,
    val trailingContent: Function3<z_2, r_2, Int, Unit>?
) : Function3<Any?, r_2, Int, Unit> {

    override fun invoke(p1: Any?, p2: r_2, p3: Int) {
        // Written on every invocation, so the state reads true whenever this content composes.
        visibilityState.value = true
        val measurePolicy: y_2 = x_2.a(g0.l_2.b, N0.c_2.m, p2, 0)
        val hash = p2.compoundKeyHash
        val localMap: t0_2 = p2.currentCompositionLocalMap
        val materialized: N0.r_2 = N0.a_2.d(p2, modifier)
        val factory: l1.i_2 = l1.j_2.b
        p2.startReusableNode()
        // On first composition a new node is built from the factory; on recomposition the node
        // already at this position is reused.
        if (p2.inserting) {
            p2.createNode(factory)
        } else {
            p2.useNode()
        }
        B0.b_2.A(p2, measurePolicy, l1.j_2.f)
        B0.b_2.A(p2, localMap, l1.j_2.e)
        val setHash: l1.h_2 = l1.j_2.g
        // The hash step runs only for a new node or when the value remembered here differs from
        // the current compound key hash.
        if (p2.inserting || p2.rememberedValue() != hash) {
            Y.a_2.s(hash, p2, hash, setHash)
        }
        B0.b_2.A(p2, materialized, l1.j_2.d)
        val columnScope: z_2 = z_2.a
        p2.startReplaceGroup(85895276)
        val baseModifier: o_2 = o_2.b
        if (showTitle) {
            p2.startReplaceGroup(85897149)
            var resolvedTitle = title
            if (resolvedTitle == null) {
                // Fall back to the text of the first error that carries one
                val titled = errors.firstOrNull { it is MessageError }
                val message = titled?.message
                resolvedTitle = message?.resolve(p2)
            }
            p2.endGroupPlaceholder()
        }
        p2.endReplaceGroup()
        p2.endNode()
    }
}
