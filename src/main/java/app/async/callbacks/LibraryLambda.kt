@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.async.callbacks

import Fb.m_2
import Fb.n_2
import app.json.tree.u_2
import serializers.q0_2

/**
 * The library callbacks: 6 the triple serializer's descriptor, 8 a type projection's text, 9 the JSON tree
 * encoder's element put, 14 a brush drawn over a node.
 * Moved unchanged out of the R8-merged app.async.callbacks.DispatchLambda (same case indexes).
 */
class LibraryLambda(val captured: Any?, val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any {
        val noAnnotations = emptyList<Annotation>()
        return when (caseIndex) {
            6 -> {
                val builder = argument as ic.a_2
                val serializer = captured as q0_2
                builder.a("first", serializer.a.descriptor, noAnnotations, false)
                builder.a("second", serializer.b.descriptor, noAnnotations, false)
                builder.a("third", serializer.c.descriptor, noAnnotations, false)
                Unit
            }
            8 -> {
                val projection = argument as m_2
                val variance = projection.a
                if (variance == null) {
                    "*"
                } else {
                    val type = projection.b
                    val typeString = type?.a(true) ?: type.toString()
                    when (variance) {
                        n_2.INVARIANT -> typeString
                        n_2.IN -> "in $typeString"
                        n_2.OUT -> "out $typeString"
                    }
                }
            }
            9 -> {
                val node = argument as lc.n_2
                val encoder = captured as u_2
                encoder.N(encoder.a.last() as String, node)
                Unit
            }
            14 -> {
                val scope = argument as l1.I_2
                scope.a()
                W0.d_2.y(
                    scope,
                    captured as U0.n_2,
                    0L,
                    0L,
                    0F,
                    null,
                    6,
                    62
                )
                Unit
            }
            else -> Unit
        }
    }
}
