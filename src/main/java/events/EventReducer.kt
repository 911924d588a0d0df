package events

/** An event a screen hands to its reducer. */
interface UiEvent

/** Takes a screen's events (ReducerLambda case 27). */
fun interface EventReducer {
    fun reduce(event: UiEvent)
}
