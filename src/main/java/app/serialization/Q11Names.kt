package app.serialization

/** A message's kind by its type code (MessageKind.code). */
typealias MessageType = MessageKind
