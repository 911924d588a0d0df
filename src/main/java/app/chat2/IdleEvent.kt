package app.chat2

/** No message event is pending (the chat list's shown message is dismissed). */
object IdleEvent
