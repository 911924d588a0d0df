/*
 * Queries the user ids linked to userId in the chat tables, logs each one, and stores the first
 * one, or null if there are none, in the view model's messages holder.
 */
package app.chat3

import app.chat3.EventCollector

class  LoadUserIdsCoroutine (
    private val viewModel: ChatViewModel,
    private val userId: String
) {
    suspend operator fun invoke() {
        val userIds = viewModel.chatDependencies.sticker
            .repository
            .database
            .chatQueries
            .selectUserIds(userId)
            .executeAsList()

        userIds.forEach { id ->
            EventCollector.log { id }
        }

        viewModel.messages.value = userIds.firstOrNull()
    }
}
