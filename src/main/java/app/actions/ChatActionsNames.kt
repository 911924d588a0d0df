package app.actions

/** What the chat list's rows hand their view model (ChatViewModel.onEvent). */
typealias ChatActions = (app.chat2.ChatsEvent?) -> Unit
