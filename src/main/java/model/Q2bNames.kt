package model

/** A chat message's type by the server's code (app.serialization.MessageKind). */
typealias MessageType = app.serialization.MessageKind

/** Where a local message stands with the server (app.serialization.MessageStatus). */
typealias MessageStatus = app.serialization.MessageStatus
