/*
 * Records a showcase step and then runs a callback, as a suspend state machine on label. At label
 * 0 it passes stepTarget.index to markShowCaseShown on settingsRepository.cacheStore. It then
 * invokes onComplete in the same pass, or after a resumption at label 1. It returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.showcase

import app.lazy.A_2
import app.coroutines.c_2
import pb.i_2
import settings.SettingsRepository
import yb.a_2
import yb.h_2

/** Records [stepTarget] as completed in the settings, then calls [onComplete]. */
class ShowcaseCompletionCoroutine(
    val settingsRepository: SettingsRepository,
    val stepTarget: ShowCaseProperty,
    val onComplete: a_2,
    completion: c_2<Any?>?,
) : i_2(2, completion), h_2<Any?, Any?, Any?> {
    /**
     * 0 before the write and 1 after it; any other value throws.
     */
    var label = 0

    override fun create(value: Any?, completion: c_2<*>): c_2<Unit> =
        ShowcaseCompletionCoroutine(settingsRepository, stepTarget, onComplete, completion as c_2<Any?>) as c_2<Unit>

    /**
     * Each invoke creates a new instance, so label starts at 0 and the write happens once per run.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as c_2<*>) as ShowcaseCompletionCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended: Any = ob.a_2.COROUTINE_SUSPENDED
        val state = label
        val unit: Any = Unit
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            qd.j_2.H(result)
        } else {
            qd.j_2.H(result)
            val progress = settingsRepository.cacheStore
            val id = stepTarget.index
            // Set before the call, so a resumption at state 1 skips the write and goes straight to
            // onComplete.
            label = 1
            progress.markShowCaseShown(id)
            if (unit == suspended) {
                return suspended
            }
        }
        // Runs only after the markShowCaseShown call has returned, never before it.
        onComplete.invoke()
        return unit
    }
}
