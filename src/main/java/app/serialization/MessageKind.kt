package app.serialization

/** What a chat message holds, by the type code the server gives it (MessageDto.type). */
enum class MessageKind(val value: Int) {
    MESSAGE(0),
    STICKER(1),
    VOICE(2),
    IMAGE(3);

    val code: Int
        get() = value
}
