package chatadmin

/** The admin chat preview's events, as the action handler names them. */
typealias PreviewChatAdminEvent = app.chat.preview.PreviewEvent
