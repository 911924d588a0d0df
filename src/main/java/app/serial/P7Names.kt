package app.serial

import kotlinx.serialization.KSerializer

/** A ticket's message (the last one, or the user's own) under the name TicketDto gives it. */
typealias QueryConfig = TicketMessageDto

/** The generated serializers of the ticket DTOs, under the names the Java companions use. */
object TicketDtoSerializer {
    @JvmField
    val INSTANCE: KSerializer<TicketDto> = TicketDto.serializer()
}

object TicketMessageDtoSerializer {
    @JvmField
    val INSTANCE: KSerializer<TicketMessageDto> = TicketMessageDto.serializer()
}

object TicketListDtoSerializer {
    @JvmField
    val INSTANCE: KSerializer<TicketListDto> = TicketListDto.serializer()
}

object TicketUnreadCountDtoSerializer {
    @JvmField
    val INSTANCE: KSerializer<TicketUnreadCountDto> = TicketUnreadCountDto.serializer()
}

object TicketUnreadCountResponseDtoSerializer {
    @JvmField
    val INSTANCE: KSerializer<TicketUnreadCountResponseDto> = TicketUnreadCountResponseDto.serializer()
}
