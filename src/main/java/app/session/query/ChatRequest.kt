package app.session.query

/** The chat a refresh asks the server for. */
data class ChatRequest(val chatId: String)
