/*
 * Emits one composable layout node holding a child drawn through g0.f_2.d and a small text label
 * for a numeric id. invoke receives the composer and change flags. It opens the node, sets its
 * measure policy, locals, key hash and modifier, adds the children, then closes the node.
 */
package app.actions3

import screens.HeaderTexts

class IdLabel(
    val id: Long,
) : yb.h_2<Any?, Any?, Any?> {

    override fun invoke(
        requirePreviousScene: Any?,
        peekScopeId: Any?,
    ): Any? {
        val r = requirePreviousScene as B0.r_2
        // When the low two bits of the flags equal 2 and the composer is skipping, the whole body
        // is skipped.
        if (((peekScopeId as Number).toInt() and 3) == 2 && r.skipping) {
            r.skipToGroupEnd()
        } else {
            val modifier = N0.o_2.b
            val measurePolicy = g0.q0_2.a(g0.l_2.a, N0.c_2.j, r, 0)
            val keyHash = r.compoundKeyHash
            val localMap = r.currentCompositionLocalMap
            val composedModifier = N0.a_2.d(r, modifier)
            val factory = l1.j_2.b
            // startReusableNode must be matched by endNode at the end. When inserting, the node is
            // created from the factory; otherwise the existing node is reused.
            r.startReusableNode()
            if (r.inserting) {
                r.createNode(factory)
            } else {
                r.useNode()
            }
            B0.b_2.A(r, measurePolicy, l1.j_2.f)
            B0.b_2.A(r, localMap, l1.j_2.e)
            val setKeyHash = l1.j_2.g
            // The key hash is written only on insert or when the remembered value differs from it.
            if (r.inserting || r.rememberedValue() != keyHash) {
                Y.a_2.s(keyHash, r, keyHash, setKeyHash)
            }
            B0.b_2.A(r, composedModifier, l1.j_2.d)
            g0.f_2.d(r, androidx.compose.foundation.layout.c_2.m(modifier, 4f))
            val paddedModifier = androidx.compose.foundation.layout.a_2.p(modifier, 2f, 0.0f, 0.0f, 0.0f, 14)
            val fontSize = R4.g_2.Q(8)
            r.startReplaceGroup(-859702134)
            // Only positive ids get a label text
            val text = if (id > 0L) HeaderTexts.ContentHeaderText(id.toString(), r) else ""
            r.endReplaceGroup()
            qd.j_2.a(paddedModifier, null, fontSize, text, r, 390, 2)
            r.endNode()
        }
        return Unit
    }
}
