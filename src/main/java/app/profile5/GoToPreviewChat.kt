/*
 * ThresholdOutcome event carrying one user id, which emitPreviewChatCoroutine sends on
 * eventChannel.
 */
package app.profile5

data class GoToPreviewChat(
	val userId: String
) : ThresholdOutcome()
