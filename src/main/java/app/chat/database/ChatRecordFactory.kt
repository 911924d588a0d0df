/*
 * Turns fourteen positional row values into a ChatEntity, returned as Any. The two timestamp
 * values arrive untyped and the sequence arrives as a Number, so each branch narrows them with
 * casts before the constructor call. The other eleven values pass through unchanged. All three
 * branches of kind run the same casts and pass the arguments in the same order, so kind does not
 * change the result.
 */
package app.chat.database

class ChatRecordFactory(
    @JvmField val kind: Int,
) : (String, String, Long, Long, String?, String?, Long?, Long?, String?, String?, Long, Any?, Any?, Number) -> Any {
    /**
     * Values reach ChatEntity in the order they are received. Reordering this parameter list
     * without reordering the constructor call would move values into the wrong fields.
     */
    override fun invoke(
        id: String,
        endUserId: String,
        isAdmin: Long,
        lastMessageId: Long,
        lastMessageType: String?,
        lastMessageText: String?,
        lastMessageAt: Long?,
        lastMessageSeen: Long?,
        lastMessageSender: String?,
        lastMessageName: String?,
        lastMessageStatus: Long,
        createdAtValue: Any?,
        updatedAtValue: Any?,
        sequence: Number,
    ): Any = when (kind) {
        0 -> {
            // createdAtValue and updatedAtValue must be non-null Strings, otherwise the cast throws.
            val createdAt = createdAtValue as String
            val updatedAt = updatedAtValue as String
            // The Number must be boxed as a Long: 5 passed as an Int is still a Number, but it
            // fails this cast with ClassCastException.
            val cursorValue = sequence as Long
            ChatEntity(
                id,
                endUserId,
                isAdmin,
                lastMessageId,
                lastMessageType,
                lastMessageText,
                lastMessageAt,
                lastMessageSeen,
                lastMessageSender,
                lastMessageName,
                lastMessageStatus,
                createdAt,
                updatedAt,
                cursorValue
            )
        }

        // Kind 1 repeats kind 0 step for step, including the three casts.
        1 -> {
            val createdAt = createdAtValue as String
            val updatedAt = updatedAtValue as String
            val cursorValue = sequence as Long
            ChatEntity(
                id,
                endUserId,
                isAdmin,
                lastMessageId,
                lastMessageType,
                lastMessageText,
                lastMessageAt,
                lastMessageSeen,
                lastMessageSender,
                lastMessageName,
                lastMessageStatus,
                createdAt,
                updatedAt,
                cursorValue
            )
        }

        else -> {
            // Any other kind, negative values included, also repeats kind 0, so no kind value is
            // rejected here.
            val createdAt = createdAtValue as String
            val updatedAt = updatedAtValue as String
            val cursorValue = sequence as Long
            ChatEntity(
                id,
                endUserId,
                isAdmin,
                lastMessageId,
                lastMessageType,
                lastMessageText,
                lastMessageAt,
                lastMessageSeen,
                lastMessageSender,
                lastMessageName,
                lastMessageStatus,
                createdAt,
                updatedAt,
                cursorValue
            )
        }
    }
}
