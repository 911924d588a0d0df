/*
 * Joins the chat, reads its member list from the local database, logs each member, and stores in
 * the view model's otherUser the first member who isn't the signed-in user.
 */
package app.chat3

import app.chat3.EventCollector

class FindOtherUserCoroutine(
    private val viewModel: ChatViewModel,
    private val chatId: String
) {
    suspend operator fun invoke() {
        val repository = viewModel.chatDependencies.joinChat.repository
        // joinChat is awaited first, so the member query runs only after that call returns.
        repository.joinChat(chatId)

        val chats = viewModel
            .chatDependencies
            .repository
            .database
            .chatQueries
            .selectMembers(chatId)
            .executeAsList()

        chats.forEach { member ->
            EventCollector.log { member }
        }

        // This is null when the list is empty or every member matches the current user id, and
        // that null is still written to otherUser.
        val otherUser = chats
            .firstOrNull { user ->
                user != viewModel.session.store.getUser().id
            }

        viewModel.otherUser.value = otherUser
    }
}
