/*
 * One page of transactions with its paging metadata; nextPage and prevPage default to 0, and
 * TransactionResponseDtoSerializer tells an absent link from an explicit null.
 */
package app.remote.reward

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = TransactionResponseDtoSerializer::class)
data class TransactionResponseDto(
    val data: List<TransactionDto>,
    val limit: Int,
    val message: String,
    val nextPage: Int? = 0,
    val page: Int,
    val pages: Int,
    val prevPage: Int? = 0,
    val status: Int,
    val success: Boolean,
    val totalDocs: Int
) {
    companion object {
        /**
         * Per-index serializer cache read by the serializer; only index 0, the data list, has an
         * entry, built on first use, and PUBLICATION mode lets racing threads all end up with one
         * published instance.
         */
        val serializers: Array<Lazy<KSerializer<out Any>>?> = arrayOf(kotlin.lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(
            TransactionDtoSerializer
        )
        }, null, null, null, null, null, null, null, null, null)
    }
}
