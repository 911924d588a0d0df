package app.chatlist

/**
 * The chats list's view model under the scene factory's name (kind 24: opens archived chats,
 * notifications and a chat; app.chat2.ChatViewModel holds the chats and requests pages).
 */
typealias ChatListViewModel = app.chat2.ChatViewModel
