package status

/** The message kind whose sent messages a status update moves on (MessageKind: IMAGE, VOICE…). */
typealias StatusUpdate = app.serialization.MessageKind
