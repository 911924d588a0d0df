/*
 * Works as a state machine built on completion alone. resume first calls block with receiver and
 * this object, then returns the result it is resumed with, and throws on any later call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine2

import app.coroutines.c_2
import pb.g_2
import qd.j_2

internal class ReceiverCoroutine(
    completion: c_2<Any?>,
    val receiver: c_2<Any?>,
    val block: suspend Any?.() -> Any?
) : g_2(completion) {
    private var label = 0

    override fun invokeSuspend(boxed: Result<Any?>): Any? = resume(boxed.value)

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
