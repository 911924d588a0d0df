package app.chat

/** The chat socket listeners' payload handler (ActionDispatcher's target): the chat event handler. */
typealias ResponseHandler = ChatEventHandler
