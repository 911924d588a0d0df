/*
 * Runs a suspending receiver block once, bound to completion and context. The first resume calls
 * block with receiver and this object, the second returns its incoming result, and a third throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine2

import app.coroutines.c_2
import app.coroutines.h_2
import qd.j_2

internal class ChainedCoroutine(
    completion: c_2<Any?>,
    context: h_2,
    val block: suspend Any?.() -> Any?,
    val receiver: c_2<Any?>
) : pb.c_2(completion, context) {
    private var label = 0

    override fun invokeSuspend(boxed: Result<Any?>): Any? = resume(boxed.value)

    /**
     * label only moves forward, from 0 to 1 to 2.
     */
    private fun resume(result: Any?): Any? = when (label) {
        0 -> {
            label = 1
            j_2.H(result)
            (block as (Any?, Any?) -> Any?)(receiver, this)
        }

        1 -> {
            label = 2
            j_2.H(result)
            result
        }

        else -> throw IllegalStateException("This coroutine had already completed")
    }
}
