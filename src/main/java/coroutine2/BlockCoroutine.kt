/*
 * Runs block once as a state machine: the first invokeSuspend calls block with this object, the
 * second returns the result it was given, and any later call throws IllegalStateException.
 */
package coroutine2

import app.animation.ReferenceDispatcher
import io.ktor.utils.io.L_2
import pb.g_2
import qd.j_2

internal class BlockCoroutine(
    val block: ReferenceDispatcher<Any?>
) : g_2(L_2.a) {
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? = when (label) {
        0 -> {
            label = 1
            j_2.H(result)
            (block as (Any?) -> Any?)(this)
        }

        1 -> {
            label = 2
            j_2.H(result)
            result
        }

        else -> throw IllegalStateException("This coroutine had already completed")
    }
}
