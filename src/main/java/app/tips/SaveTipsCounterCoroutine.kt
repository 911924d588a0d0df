/*
 * Stores the next tips counter value, waits for source's b to finish, then calls onDone, all as a
 * hand-built two-argument suspend lambda. invoke copies it through create before running it, and
 * the label decides whether a call starts the work or resumes after b.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tips

import Kb.F_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.profile.ProfileRepository
import storage.StoreStringAction
import app.ui.lambda.V1_2
import app.ui.lambda.b
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class SaveTipsCounterCoroutine(
    private val repository: ProfileRepository,
    private val index: Int,
    private val source: V1_2,
    private val onDone: () -> Unit,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<F_2, Continuation<Any?>, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SaveTipsCounterCoroutine(repository, index, source, onDone, completion as Continuation<Any?>)

    override fun invoke(p1: F_2, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as SaveTipsCounterCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Resumed once the sheet has finished hiding: only onDone is left.
        if (label == 1) {
            // A failure from b is rethrown here, so onDone is not called in that case.
            result.getOrThrow()
            onDone()
            return Unit
        }
        // The stored value is one past the shown index, so index 0 is saved as "1" and index 2 as
        // "3".
        val newValue = (index + 1).toString()
        qd.j_2.r(null, StoreStringAction(repository, "KEY_PHOTO_TIPS", newValue, true, null))
        // This is set before b can suspend, so the resumed call takes the branch above and neither
        // repeats the store nor calls b twice.
        label = 1
        if (source.b(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        onDone()
        return Unit
    }
}
