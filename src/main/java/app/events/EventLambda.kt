package app.events

import app.chat.actions.HideRatingApp

/** A sheet's click as its event for [onEvent], chosen by [kind]: 8 closes the rate-the-app sheet. */
class EventLambda(private val kind: Int, private val onEvent: (Any?) -> Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        8 -> onEvent(HideRatingApp)
        else -> throw IllegalArgumentException("EventLambda kind $kind")
    }
}
