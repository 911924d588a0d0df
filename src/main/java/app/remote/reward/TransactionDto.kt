/*
 * Holds one transaction record as read by TransactionDtoSerializer; amounts and balances are Long,
 * times are strings, and only fromUser and referenceId may be missing, in which case they default
 * to null.
 */
package app.remote.reward

import kotlinx.serialization.Serializable
import profile.PrivateProfileLiteDto

@Serializable(with = TransactionDtoSerializer::class)
public data class TransactionDto(
    val id: String,
    val amount: Long,
    val balanceAfter: Long,
    val balanceBefore: Long,
    val blockedUntil: String,
    val createdAt: String,
    val description: String,
    val fromUser: PrivateProfileLiteDto? = null,
    val reference: String,
    val referenceId: String? = null,
    val type: String,
    val updatedAt: String,
    val user: String
) {
    companion object {  }
}
