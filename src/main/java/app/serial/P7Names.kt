package app.serial

import app.calbetia.CalbeTiaDto
import app.profile.ui.ProfileScreens
import util.AppUtils
import kotlinx.serialization.KSerializer
import remote2.RemoteApi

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

/** One page of a paged list as PageSource reads it: its items, and which page of how many, at what size, of how many items. */
class ListPage<T>(val data: List<T>, val page: Int, val limit: Int, val pages: Int, val totalDocs: Int)

/** A page of the support tickets (absent counts read as 0, absent data as none). */
fun AppUtils.toDomainConfig(dto: TicketListDto) =
    ListPage(dto.data.orEmpty(), dto.page ?: 0, dto.limit ?: 0, dto.pages ?: 0, dto.totalDocs ?: 0)

/** A page of the page-numbered list remote2.RemoteApi reads ([getPhotos]). */
fun ProfileScreens.toPhotoPage(dto: CalbeTiaDto) = ListPage(dto.data, dto.page, dto.limit, dto.pages, dto.totalDocs)

/** The one list remote2.RemoteApi reads by page number alone (getCalbeTia, `?page`). */
suspend fun RemoteApi.getPhotos(page: Int): CalbeTiaDto = getCalbeTia(page)
