/*
 * Stops recording whenever the given route differs from the chat route; on the chat route it does
 * nothing.
 */
package app.chat3

import route.Routes

class PreviewStopCoroutine(
    private val owner: ChatViewModel
) {
    suspend fun invoke(action: String) {
        if (action != Routes.chat.path) {
            owner.playbackState.stopRecording()
        }
    }
}
