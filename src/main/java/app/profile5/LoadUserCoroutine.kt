/*
 * Sends NavigateBack on eventChannel, the same event that emitObjectCoroutine sends.
 */
package app.profile5

internal suspend fun ProfileViewModel.loadUserCoroutine() {
	eventChannel.send(NavigateBack)
}
