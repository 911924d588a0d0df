package app.chat2

/** The chats screen tabs; the requests tab (index 1) carries the request-count badge. */
enum class ChatsTab {
    Chats,
    Requests
}
