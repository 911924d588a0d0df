package extensions

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.TransactionWithoutReturn
import app.chat.database.ReactionEntity
import kotlinx.datetime.Instant
import reaction.ReactionDto

/** Runs [body] in one SQLDelight transaction (Transacter.transaction). */
fun Transacter.dispatchAction(body: (TransactionWithoutReturn) -> Unit) = transaction { body(this) }

/**
 * The reaction as ReactionEntity stores it: its emoji as the url column, isDefault as 1/0 and the
 * creation time also in epoch milliseconds (the table's sort column).
 */
fun ReactionDto.toProfileModel(): ReactionEntity = ReactionEntity(
    id = id,
    url = emoji,
    isDefault = if (isDefault) 1L else 0L,
    createdAt = createdAt,
    updatedAt = updatedAt,
    createdAtMillis = Instant.parse(createdAt).toEpochMilliseconds(),
)
