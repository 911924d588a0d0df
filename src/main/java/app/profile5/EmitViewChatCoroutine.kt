/*
 * Forwards a ready-made GotoViewChat event to eventChannel unchanged.
 */
package app.profile5

internal suspend fun ProfileViewModel.emitViewChatCoroutine(eventChat: GotoViewChat) {
	eventChannel.send(eventChat)
}
