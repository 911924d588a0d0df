/*
 * Sends a GoToPreviewChat event with the session id through defaultFilter.
 */
package app.chat.actions

internal suspend fun ProfileViewModel.forwardRequest(sessionId: String) {
    defaultFilter.send(GoToPreviewChat(sessionId))
}
