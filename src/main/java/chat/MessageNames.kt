package chat

/** A chat message's type by the server's code. */
typealias MessageType = app.serialization.MessageKind

/** Where a local message (or its edit) stands with the server. */
typealias MessageStatus = app.serialization.MessageStatus
