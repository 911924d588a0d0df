/*
 * Serializable body that carries a single remoteId string.
 */
package app.chat.remote2

import kotlinx.serialization.Serializable

@Serializable
data class GetMessageBodyDto(

    val remoteId: String,

)
