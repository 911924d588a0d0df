/*
 * Paging request with optional lastId, required limit and optional page; the two-argument
 * constructor leaves page null.
 */
package chat.instantmessage.dto

import kotlinx.serialization.Serializable

@Serializable(with = GetInstantChatBodySerializer::class)
data class GetInstantChatBody(
    val lastId: String?,
    val limit: Int,
    val page: Long?,
) {
    constructor(lastId: String?, limit: Int) : this(lastId, limit, null)
}
