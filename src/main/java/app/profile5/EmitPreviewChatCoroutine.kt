/*
 * Wraps the user id in GoToPreviewChat and sends it on eventChannel.
 */
package app.profile5

internal suspend fun ProfileViewModel.emitPreviewChatCoroutine(userId: String) {
	eventChannel.send(GoToPreviewChat(userId))
}
