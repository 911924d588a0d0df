package app.chat2

/** The chats screen state under the name ChatViewModel and ChatScreenContent use. */
typealias ChatsUiState = ChatState
