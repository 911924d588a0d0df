/*
 * Suspends while a NavigateBack event is sent on the view model's eventChannel.
 */
package app.profile5

internal suspend fun ProfileViewModel.emitObjectCoroutine() {
	eventChannel.send(NavigateBack)
}
