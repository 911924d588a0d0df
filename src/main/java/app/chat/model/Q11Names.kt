package app.chat.model

typealias MessageKind = app.serialization.MessageKind
