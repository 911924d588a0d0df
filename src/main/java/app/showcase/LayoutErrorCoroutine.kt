@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.showcase

import app.coroutines.c_2
import io.github.aakira.napier.Napier
import pb.i_2
import yb.h_2

/**
 * The effect ShowcaseOverlay.showTarget starts when the target's bounds cannot be computed: logs
 * [error] and reports it through [onError].
 */
class LayoutErrorCoroutine(
    val error: Exception,
    val onError: yb.a_2,
    completion: c_2<Any?>?,
) : i_2(2, completion), h_2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: c_2<*>): c_2<Unit> =
        LayoutErrorCoroutine(error, onError, completion as c_2<Any?>) as c_2<Unit>

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as c_2<*>) as LayoutErrorCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        qd.j_2.H(result)
        Napier.e(error.message.orEmpty(), error)
        onError.invoke()
        return Unit
    }
}
