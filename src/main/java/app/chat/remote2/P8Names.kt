package app.chat.remote2

/** The generated serializer of [ChatDto] under the name SerializerFactory's chat list uses. */
object ChatDtoSerializer : kotlinx.serialization.KSerializer<ChatDto> by ChatDto.serializer()
