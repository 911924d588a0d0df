/*
 * Holds one page of messages together with the paging numbers page, limit and pages.
 * MessageListResponseDataDtoSerializer encodes and decodes it.
 */
package chat.message.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = MessageListResponseDataDtoSerializer::class)
data class MessageListResponseDataDto(
    val messages: List<MessageDto>,
    val page: Long,
    val limit: Long,
    val pages: Long
) {
    /**
     * The text names the type DataDto rather than the class name.
     */
    override fun toString(): String =
        "DataDto(messages=$messages, page=$page, limit=$limit, pages=$pages)"

    companion object {
        /**
         * Under PUBLICATION, racing threads may each run the initializer, but all of them use the
         * first stored result.
         */
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(MessageDto.serializer()) },
            null,
            null,
            null,
        )
    }
}
