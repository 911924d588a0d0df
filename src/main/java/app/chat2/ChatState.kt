package app.chat2

data class ChatState(
    val isHejri: Boolean,
    val activePage: ChatsTab,
    val imCount: Long,
    val refreshData: Boolean,
    val showDeleteChatDialog: Boolean,
    val otherUserName: String,
    val chatIdToDelete: String?,
) {
    /**
     * Changes only activePage; every other field keeps its current value.
     */
    fun withActivePage(activePage: ChatsTab) = copy(activePage = activePage)
}

/** The same state under the name ChatViewModel and ChatScreenContent use. */
typealias ChatsUiState = ChatState
