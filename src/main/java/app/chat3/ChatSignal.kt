package app.chat3

/** The conversation's signals that ConditionalCallback (kind 13) answers with its callback, whichever it is. */
open class ChatSignal
