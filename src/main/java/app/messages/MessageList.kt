package app.messages

/** A list of the chat's messages, as the chat view model's collector (EventCollector kind 1) posts it. */
class MessageList(val items: List<Message>)
