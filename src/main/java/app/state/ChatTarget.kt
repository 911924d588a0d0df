package app.state

/** The chat a refused send went to, as the chat's failure callback names it. */
class ChatTarget(val chatId: String)
