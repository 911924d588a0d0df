package app.chat2

/** What the chat list screen sends to its view model (ChatViewModel.onEvent). */
abstract class ChatsEvent
