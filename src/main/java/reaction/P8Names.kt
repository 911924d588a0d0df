package reaction

/** The generated serializers of the reaction DTOs under the names SerializerFactory's lists use. */
object MessageReactionDtoSerializer : kotlinx.serialization.KSerializer<MessageReactionDto> by MessageReactionDto.serializer()

object MessageReactionUnpopulatedDtoSerializer :
    kotlinx.serialization.KSerializer<MessageReactionUnpopulatedDto> by MessageReactionUnpopulatedDto.serializer()

object ReactionDtoSerializer : kotlinx.serialization.KSerializer<ReactionDto> by ReactionDto.serializer()
