/*
 * ThresholdOutcome event with a user id, which emitViewChatCoroutine passes along as it is.
 */
package app.profile5

data class GotoViewChat(
	val userId: String
) : ThresholdOutcome()
