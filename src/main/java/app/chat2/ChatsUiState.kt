package app.chat2

/** The chats screen tabs; the requests tab (index 1) carries the request-count badge. */
enum class ChatsTab {
    Chats,
    Requests
}

/**
 * State of the chats screen. The delete dialog keeps the chat id and user name it was opened for
 * until DeleteChat or its dismissal resets them.
 */
data class ChatsUiState(
    val isLoading: Boolean,
    val tab: ChatsTab,
    val requestCount: Long,
    val showMessage: Boolean,
    val showDeleteDialog: Boolean,
    val deleteUserName: String,
    val deleteChatId: String?
)
