/*
 * Immutable record of one transaction with a Long amount, Long balances from before and after,
 * timestamps kept as strings, and a sender profile that may be null.
 */
package reward

import app.profile3.PublicProfileLiteModel

data class TransactionModel(
    val id: String,
    val amount: Long,

    val balanceAfter: Long,
    val balanceBefore: Long,
    val blockedUntil: String,
    val createdAt: String,

    val description: String,
    val fromUser: PublicProfileLiteModel?,
    val reference: String,
    val referenceId: String,
    val type: String,
    val updatedAt: String,

    val user: String
)
