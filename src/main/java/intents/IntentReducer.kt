package intents

/** An intent a screen hands to its reducer. */
interface UiIntent

/** Takes a screen's intents (ReducerLambda case 28). */
fun interface IntentReducer {
    fun reduce(intent: UiIntent)
}
