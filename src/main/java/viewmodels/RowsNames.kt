package viewmodels

/** The message requests' model: the chat list's view model. */
typealias RequestsModel = app.chat2.ChatViewModel
