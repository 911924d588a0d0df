package app.chat.response

/** The "get-chat" answer (the envelope around one chat), as the chat load callback names it. */
typealias ChatResponse = app.chat.remote2.ChatSettings
