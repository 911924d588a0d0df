package app.chat2

data class ChatState(
    val isHejri: Boolean,
    /** The chats tab ([ChatsTab]) the tab holder selects, or the page the route handler sets ([ChatPage], [NavUtils]). */
    val activePage: Any,
    val imCount: Long,
    val refreshData: Boolean,
    val showDeleteChatDialog: Boolean,
    val otherUserName: String,
    val chatIdToDelete: String?,
) {
    /**
     * Changes only activePage; every other field keeps its current value.
     */
    fun withActivePage(activePage: Any) = copy(activePage = activePage)

    /** With no message event pending ([IdleEvent]): the message shown after one is gone, as DismissMessage leaves it. */
    fun withEvent(event: IdleEvent) = copy(refreshData = false)

    companion object {
        /** copy with defaults in the form the package's Java continuations call it: a set bit n of [mask] keeps field n of [state]. */
        @JvmStatic
        fun copy(
            state: ChatState, isHejri: Boolean, activePage: Any?, imCount: Long, refreshData: Boolean,
            showDeleteChatDialog: Boolean, otherUserName: String?, chatIdToDelete: String?, mask: Int
        ): ChatState = state.copy(
            isHejri = if (mask and 1 != 0) state.isHejri else isHejri,
            activePage = if (mask and 2 != 0) state.activePage else activePage!!,
            imCount = if (mask and 4 != 0) state.imCount else imCount,
            refreshData = if (mask and 8 != 0) state.refreshData else refreshData,
            showDeleteChatDialog = if (mask and 16 != 0) state.showDeleteChatDialog else showDeleteChatDialog,
            otherUserName = if (mask and 32 != 0) state.otherUserName else otherUserName!!,
            chatIdToDelete = if (mask and 64 != 0) state.chatIdToDelete else chatIdToDelete,
        )
    }
}

/** The same state under the name ChatViewModel and ChatScreenContent use. */
typealias ChatsUiState = ChatState
