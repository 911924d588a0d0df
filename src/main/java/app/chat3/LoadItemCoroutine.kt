/*
 * Writes the reaction straight to the repository's database for the named message. The action must
 * be a SetReaction, because any other ViewAction makes the cast throw ClassCastException.
 */
package app.chat3

import kotlinx.coroutines.CoroutineScope

class LoadItemCoroutine(
    private val owner: ChatViewModel,
    private val action: ViewAction
) {
    suspend fun invoke(scope: CoroutineScope) {
        val repo = owner.chatDependencies.messageRepository
        repo.database.setReaction(
            (action as SetReaction).messageId,
            action.reaction
        )
    }
}
