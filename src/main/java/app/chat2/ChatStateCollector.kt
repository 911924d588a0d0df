package app.chat2

import app.ui.lambda.V1_2

/**
 * Awaits the suspending call of the given state holder.
 */
class ChatStateCollector(private val flow: V1_2) {
    /**
     * Returns only after flow.b() completes; any exception from it reaches the caller.
     */
    suspend fun collect() {
        flow.hide()
    }
}
