/*
 * A suspend lambda of two arguments that copies the current flagState value into owner.callback.a
 * and then calls owner.callback.c when it is set. Each invoke builds a fresh instance with the
 * same owner and flagState and runs its body directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flags

import B0.g0_2
import Kb.F_2
import app.coroutines.c_2
import pb.i_2
import qd.j_2

internal class FlagCollector(
    private val owner: FlagOwner,
    private val flagState: g0_2<Boolean>,
    completion: c_2<Any?>
) : i_2(2, completion), (F_2, c_2<Unit>) -> Any? {
    override fun create(value: Any?, completion: c_2<*>): c_2<Unit> =
        FlagCollector(
            owner,
            flagState,
            completion as c_2<Any?>
        )

    /**
     * p1 goes to create, which ignores it.
     */
    override fun invoke(p1: F_2, p2: c_2<Unit>): Any? {
        (create(p1, p2) as FlagCollector).invokeSuspend(Unit)
        return Unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        j_2.H(result)

        // Copy the current flag into the callback and notify its change listener, if any.
        val enabled = flagState.value
        val callback = owner.callback
        callback.a = enabled
        val onChanged = callback.c
        if (onChanged != null) {
            (onChanged as () -> Any?).invoke()
        }
        return Unit
    }
}
