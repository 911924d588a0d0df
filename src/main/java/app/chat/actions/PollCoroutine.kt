package app.chat.actions

import app.ui.lambda.ScaffoldState

class PollCoroutine(private val repository: ScaffoldState) {
    /**
     * Hides the sheet once per call; the caller's completion handler runs after it.
     */
    suspend fun run() {
        repository.hide()
    }
}
