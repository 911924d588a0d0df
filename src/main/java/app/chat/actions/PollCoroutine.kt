package app.chat.actions

import app.ui.lambda.ScaffoldState

class PollCoroutine(private val repository: ScaffoldState) {
    /**
     * Polls once per call. Any repetition is up to the caller.
     */
    suspend fun run() {
        repository.poll()
    }
}
