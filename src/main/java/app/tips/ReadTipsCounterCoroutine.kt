@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tips

import Kb.F_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.profile.ProfileRepository

internal class ReadTipsCounterCoroutine(
    private val repository: ProfileRepository,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<F_2, Continuation<Any?>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ReadTipsCounterCoroutine(repository, completion as Continuation<Any?>)

    override fun invoke(p1: F_2, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as ReadTipsCounterCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The key must match the one SaveTipsCounterCoroutine writes.
        val stateFlow = repository.stateFlow("KEY_PHOTO_TIPS")
        // A missing value reads as 0. A stored string that is not an integer makes toInt throw
        // NumberFormatException.
        val value = Nb.b0_2.p(stateFlow, this) as String?
        return Integer(value?.toInt() ?: 0)
    }
}
