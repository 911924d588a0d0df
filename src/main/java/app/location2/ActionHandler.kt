package app.location2

import app.picker2.PickerEvent
import profile.edit.UpdateSignal
import app.search.SearchEvent
import app.util.ExhaustiveBranchException
import viewmodel.ScreenEvent

/**
 * Invokes [onConfirm] when the received value is the single expected event of the type selected by [kind].
 */
class ActionHandler(
    val kind: Int,
    val onConfirm: Function0<Unit>,
) : Function1<Any, Unit> {
    /**
     * A value of the wrong type fails the cast with ClassCastException. Any value other than
     * Confirm throws ExhaustiveBranchException, so onConfirm runs only for Confirm.
     */
    override fun invoke(p0: Any) {
        when (kind) {
            0 -> {
                val state = p0 as MoreSeenUiState
                if (state != MoreSeenUiState.Confirm) {
                    throw ExhaustiveBranchException()
                }
                onConfirm.invoke()
            }
            1 -> {
                val signal = p0 as UpdateSignal
                if (signal != UpdateSignal.Confirm) {
                    throw ExhaustiveBranchException(0)
                }
                onConfirm.invoke()
            }
            2 -> {
                val event = p0 as SearchEvent
                if (event != SearchEvent.Confirm) {
                    throw ExhaustiveBranchException(0)
                }
                onConfirm.invoke()
            }
            3 -> {
                val event = p0 as PickerEvent
                if (event != PickerEvent.Confirm) {
                    throw ExhaustiveBranchException(0)
                }
                onConfirm.invoke()
            }
            else -> {
                // Kinds 4 and above, and negative kinds, all expect a ScreenEvent.
                val event = p0 as ScreenEvent
                if (event != ScreenEvent.Confirm) {
                    throw ExhaustiveBranchException(0)
                }
                onConfirm.invoke()
            }
        }
    }
}
