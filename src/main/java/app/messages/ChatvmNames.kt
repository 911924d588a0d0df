package app.messages

/** A chat message (app.serialization.MessageModel) and its kinds, under the names the chat view model uses. */
typealias Message = app.serialization.MessageModel
typealias MessageType = app.serialization.MessageKind
