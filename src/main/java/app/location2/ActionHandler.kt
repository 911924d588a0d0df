/*
 * Acts as a one-argument callback that checks the value it receives against one expected event and
 * only then runs onConfirm. The kind given at construction picks which type p0 is cast to and
 * which single value it must equal. A value of the wrong type fails the cast with
 * ClassCastException. A value of the right type that is not equal throws
 * ExhaustiveBranchException, and onConfirm does not run.
 */
package app.location2

import app.picker2.PickerDone
import profile.edit.UpdateSignal
import app.search.RefreshEvent
import app.util.ExhaustiveBranchException
import viewmodel.StartupEvent

/**
 * Invokes [onConfirm] when the received value is the single expected event of the type selected by [kind].
 */
class ActionHandler(
    val kind: Int,
    val onConfirm: Function0<Unit>,
) : Function1<Any, Unit> {
    override fun invoke(p0: Any) {
        // Kinds 0 to 3 each have their own branch, and any other kind, for example 7 or -1, goes
        // to the else branch.
        when (kind) {
            0 -> {
                val state = p0 as SearchCompleted
                // The equality check runs after the cast, so onConfirm is reached only when both
                // the type and the value match.
                if (state != SearchCompleted) {
                    throw ExhaustiveBranchException()
                }
                onConfirm.invoke()
            }
            1 -> {
                val signal = p0 as UpdateSignal
                if (signal != UpdateSignal.Confirm) {
                    throw ExhaustiveBranchException()
                }
                onConfirm.invoke()
            }
            2 -> {
                val event = p0 as RefreshEvent
                if (event != RefreshEvent) {
                    throw ExhaustiveBranchException()
                }
                onConfirm.invoke()
            }
            3 -> {
                val event = p0 as PickerDone
                if (event != PickerDone) {
                    throw ExhaustiveBranchException()
                }
                onConfirm.invoke()
            }
            else -> {
                // Kinds 4 and above, and negative kinds, all expect a ScreenViewModel event.
                val event = p0 as StartupEvent
                if (event != StartupEvent) {
                    throw ExhaustiveBranchException()
                }
                onConfirm.invoke()
            }
        }
    }
}
