package app.serialization

/** The message kinds whose status ChatRepository moves on after sending (IMAGE, VOICE). */
typealias MediaKind = MessageKind
