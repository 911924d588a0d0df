package events

import intents.IntentReducer
import intents.UiIntent

/**
 * 27 hands a UiEvent to its EventReducer, 28 a UiIntent to its IntentReducer.
 * Moved unchanged out of the R8-merged app.async.callbacks.DispatchLambda (same case indexes).
 */
class ReducerLambda(val captured: Any?, val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any {
        return when (caseIndex) {
            27 -> {
                val event = argument as UiEvent
                (captured as EventReducer).reduce(event)
                Unit
            }
            28 -> {
                val intent = argument as UiIntent
                (captured as IntentReducer).reduce(intent)
                Unit
            }
            else -> Unit
        }
    }
}
