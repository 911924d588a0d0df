package chat.message.dto

/**
 * Which side of the cursor a chat or message page is read from; [orderType] is the number the
 * realtime "get-chats" and "get-chat-messages" requests carry (1 reads the newer side).
 */
enum class MessageOrder(val orderType: Int) {
    Older(0),
    Newer(1),
}
