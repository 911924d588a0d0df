/*
 * Converts one query callback argument into a result chosen by kind, returned as Any. Kinds 0 and
 * 1 wrap a value in CountUnreadMessages, either the argument itself or one read through an F4.a_2.
 * Other reading kinds either return the value at index 0 or read a whole message row and hand it
 * to one of six MessageMappers functions. The remaining kinds take a one-argument function and
 * call it once with a table name, returning Unit. The caller must pass the argument type its kind
 * expects, because every branch casts without checking and a mismatch throws ClassCastException.
 */
package app.chat.database

import F4.a
import F4.b
import F4.c

import cursor.CursorReads

// Merged query callbacks: [kind] selects a cursor mapper or a table-change emitter.
class EntityMapper(
    @JvmField val kind: Int,
) : (Any?) -> Any {

    // Always selects kind 1; the given instance is not read.
    constructor(source: EntityMapper) : this(1)

    /**
     * Kind map: 0 and 1 give CountUnreadMessages. 2 to 5 give ChatEntity, 6 to 8 give DraftEntity
     * and 10 to 12 give InstantMessageEntity. 9 and 28 return index 0. 14 to 16 and 19 to 21 map a
     * row. 13, 17, 18, 22 to 27 and every other kind give MessageEntity.
     */
    override fun invoke(value: Any?): Any = when (kind) {
        // The nullable cast lets null through, so a null argument becomes
        // CountUnreadMessages(null). A non-Long such as an Int 3 throws ClassCastException.
        0 -> CountUnreadMessages(value as Long?)
        // Kind 1 takes its value from b(0) instead of the argument itself. There is no !! here, so
        // a null result is passed on, unlike kinds 9 and 28.
        1 -> CountUnreadMessages((value as F4.a_2).b(0))
        // The cast checks only that value is a one-argument function, because the String parameter
        // type is erased. A function expecting another type fails only when it is called. The
        // function is called exactly once per invoke.
        2 -> {
            (value as (String) -> Unit)("ChatEntity")
            Unit
        }

        // Kinds 3, 4 and 5 repeat kind 2, so any of them yields the same ChatEntity call.
        3 -> {
            (value as (String) -> Unit)("ChatEntity")
            Unit
        }

        4 -> {
            (value as (String) -> Unit)("ChatEntity")
            Unit
        }

        5 -> {
            (value as (String) -> Unit)("ChatEntity")
            Unit
        }

        // Kinds 6, 7 and 8 are interchangeable and pass DraftEntity.
        6 -> {
            (value as (String) -> Unit)("DraftEntity")
            Unit
        }

        7 -> {
            (value as (String) -> Unit)("DraftEntity")
            Unit
        }

        8 -> {
            (value as (String) -> Unit)("DraftEntity")
            Unit
        }

        // The !! means a null at index 0 raises NullPointerException, so this kind never returns
        // null. Kind 28 behaves the same way.
        9 -> (value as F4.a_2).b(0)!!
        // Kinds 10, 11 and 12 are interchangeable and pass InstantMessageEntity.
        10 -> {
            (value as (String) -> Unit)("InstantMessageEntity")
            Unit
        }

        11 -> {
            (value as (String) -> Unit)("InstantMessageEntity")
            Unit
        }

        12 -> {
            (value as (String) -> Unit)("InstantMessageEntity")
            Unit
        }

        // MessageEntity is also what kinds 17, 18, 22 to 27 and the else branch pass.
        13 -> {
            (value as (String) -> Unit)("MessageEntity")
            Unit
        }

        // Kind 14 reads one row and builds it with chatRow. Kinds 15, 16, 19, 20 and 21 perform
        // these same reads in the same order and differ only in the MessageMappers function they
        // call.
        14 -> {
            val current = value as F4.a_2
            // Index 0 is required: a null throws NullPointerException here, before any later index
            // is read.
            val id = current.b(0)!!
            // No null check here, so a null at index 1 reaches the mapper unchanged.
            val endUserId = current.c(1)
            val isAdminRaw = current.b(2)
            // The helper receives the raw value from index 2 together with the next index, 3. Both
            // isAdminRaw and isAdmin are passed to the mapper.
            val isAdmin = CursorReads.readStringAfterLong(isAdminRaw, current, 3)
            val editedRaw = current.c(4)
            // This helper takes the index first and the raw value last, the reverse of
            // readStringAfterLong and readLongAfterLong. Keep that argument order when editing
            // these calls.
            val edited = CursorReads.readLongAfterString(5, current, editedRaw)
            // Index 6 is the second required column; a null aborts mapping of the row.
            val createdAtMillis = current.b(6)!!
            val chatId = current.c(7)
            val sequenceRaw = current.b(8)
            val senderId = current.c(9)
            val senderName = current.c(10)
            val senderRole = current.c(11)
            val deletedRaw = current.b(12)
            // readLongAfterLong pairs the value from index 12 with index 13, following the
            // raw-then-next-index pattern.
            val deletedForAll = CursorReads.readLongAfterLong(deletedRaw, current, 13)
            val statusRaw = current.b(14)
            // The same pairing repeats for indices 14 and 15, 16 and 17, and 18 and 19.
            val newMessage = CursorReads.readStringAfterLong(statusRaw, current, 15)
            val forwardedRaw = current.c(16)
            val forwarded = CursorReads.readLongAfterString(17, current, forwardedRaw)
            val groupLabel = current.b(18)
            val groupFirst = CursorReads.readLongAfterLong(groupLabel, current, 19)
            // Index 20 is the third and last required column.
            val relationId = current.b(20)!!
            // a() is called between the reads of index 20 and index 22. No b or c call reads index
            // 21 in this branch.
            val self = current.a()
            // Index 22 has no !!, so a null here is passed to the mapper.
            val signed = current.b(22)
            // The twenty-three values go to the mapper in read order, with each raw value directly
            // before the helper result paired with it.
            MessageMappers.chatRow(
                id,
                endUserId,
                isAdminRaw,
                isAdmin,
                editedRaw,
                edited,
                createdAtMillis,
                chatId,
                sequenceRaw,
                senderId,
                senderName,
                senderRole,
                deletedRaw,
                deletedForAll,
                statusRaw,
                newMessage,
                forwardedRaw,
                forwarded,
                groupLabel,
                groupFirst,
                relationId,
                self,
                signed
            )
        }

        // Kind 15 builds the row with draftRow.
        15 -> {
            val current = value as F4.a_2
            // Indices 0, 6 and 20 carry !! here as well, so all six row kinds require the same
            // three columns.
            val id = current.b(0)!!
            val endUserId = current.c(1)
            val isAdminRaw = current.b(2)
            val isAdmin = CursorReads.readStringAfterLong(isAdminRaw, current, 3)
            val editedRaw = current.c(4)
            val edited = CursorReads.readLongAfterString(5, current, editedRaw)
            val createdAtMillis = current.b(6)!!
            val chatId = current.c(7)
            val sequenceRaw = current.b(8)
            val senderId = current.c(9)
            val senderName = current.c(10)
            val senderRole = current.c(11)
            val deletedRaw = current.b(12)
            val deletedForAll = CursorReads.readLongAfterLong(deletedRaw, current, 13)
            val statusRaw = current.b(14)
            val newMessage = CursorReads.readStringAfterLong(statusRaw, current, 15)
            val forwardedRaw = current.c(16)
            val forwarded = CursorReads.readLongAfterString(17, current, forwardedRaw)
            val groupLabel = current.b(18)
            val groupFirst = CursorReads.readLongAfterLong(groupLabel, current, 19)
            val relationId = current.b(20)!!
            val self = current.a()
            val signed = current.b(22)
            // The argument list matches kind 14 position for position, so a field added to one
            // mapper call needs the same change in all six.
            MessageMappers.draftRow(
                id,
                endUserId,
                isAdminRaw,
                isAdmin,
                editedRaw,
                edited,
                createdAtMillis,
                chatId,
                sequenceRaw,
                senderId,
                senderName,
                senderRole,
                deletedRaw,
                deletedForAll,
                statusRaw,
                newMessage,
                forwardedRaw,
                forwarded,
                groupLabel,
                groupFirst,
                relationId,
                self,
                signed
            )
        }

        // Kind 16 builds the row with instantMessageRow.
        16 -> {
            val current = value as F4.a_2
            val id = current.b(0)!!
            val endUserId = current.c(1)
            val isAdminRaw = current.b(2)
            val isAdmin = CursorReads.readStringAfterLong(isAdminRaw, current, 3)
            val editedRaw = current.c(4)
            val edited = CursorReads.readLongAfterString(5, current, editedRaw)
            val createdAtMillis = current.b(6)!!
            val chatId = current.c(7)
            val sequenceRaw = current.b(8)
            val senderId = current.c(9)
            val senderName = current.c(10)
            val senderRole = current.c(11)
            val deletedRaw = current.b(12)
            val deletedForAll = CursorReads.readLongAfterLong(deletedRaw, current, 13)
            val statusRaw = current.b(14)
            val newMessage = CursorReads.readStringAfterLong(statusRaw, current, 15)
            val forwardedRaw = current.c(16)
            val forwarded = CursorReads.readLongAfterString(17, current, forwardedRaw)
            val groupLabel = current.b(18)
            val groupFirst = CursorReads.readLongAfterLong(groupLabel, current, 19)
            val relationId = current.b(20)!!
            val self = current.a()
            val signed = current.b(22)
            // Kind 16 still reads every column, though its result comes from a different mapper
            // than kind 14.
            MessageMappers.instantMessageRow(
                id,
                endUserId,
                isAdminRaw,
                isAdmin,
                editedRaw,
                edited,
                createdAtMillis,
                chatId,
                sequenceRaw,
                senderId,
                senderName,
                senderRole,
                deletedRaw,
                deletedForAll,
                statusRaw,
                newMessage,
                forwardedRaw,
                forwarded,
                groupLabel,
                groupFirst,
                relationId,
                self,
                signed
            )
        }

        // Kinds 17 and 18 pass MessageEntity, just as kind 13 does.
        17 -> {
            (value as (String) -> Unit)("MessageEntity")
            Unit
        }

        18 -> {
            (value as (String) -> Unit)("MessageEntity")
            Unit
        }

        // Kind 19 builds the row with messageRow.
        19 -> {
            val current = value as F4.a_2
            val id = current.b(0)!!
            val endUserId = current.c(1)
            val isAdminRaw = current.b(2)
            val isAdmin = CursorReads.readStringAfterLong(isAdminRaw, current, 3)
            val editedRaw = current.c(4)
            val edited = CursorReads.readLongAfterString(5, current, editedRaw)
            val createdAtMillis = current.b(6)!!
            val chatId = current.c(7)
            val sequenceRaw = current.b(8)
            val senderId = current.c(9)
            val senderName = current.c(10)
            val senderRole = current.c(11)
            val deletedRaw = current.b(12)
            val deletedForAll = CursorReads.readLongAfterLong(deletedRaw, current, 13)
            val statusRaw = current.b(14)
            val newMessage = CursorReads.readStringAfterLong(statusRaw, current, 15)
            val forwardedRaw = current.c(16)
            val forwarded = CursorReads.readLongAfterString(17, current, forwardedRaw)
            val groupLabel = current.b(18)
            val groupFirst = CursorReads.readLongAfterLong(groupLabel, current, 19)
            val relationId = current.b(20)!!
            val self = current.a()
            val signed = current.b(22)
            // The mapper receives the same twenty-three arguments as the other row kinds.
            MessageMappers.messageRow(
                id,
                endUserId,
                isAdminRaw,
                isAdmin,
                editedRaw,
                edited,
                createdAtMillis,
                chatId,
                sequenceRaw,
                senderId,
                senderName,
                senderRole,
                deletedRaw,
                deletedForAll,
                statusRaw,
                newMessage,
                forwardedRaw,
                forwarded,
                groupLabel,
                groupFirst,
                relationId,
                self,
                signed
            )
        }

        // Kind 20 builds the row with scheduledMessageRow.
        20 -> {
            val current = value as F4.a_2
            val id = current.b(0)!!
            val endUserId = current.c(1)
            val isAdminRaw = current.b(2)
            val isAdmin = CursorReads.readStringAfterLong(isAdminRaw, current, 3)
            val editedRaw = current.c(4)
            val edited = CursorReads.readLongAfterString(5, current, editedRaw)
            val createdAtMillis = current.b(6)!!
            val chatId = current.c(7)
            val sequenceRaw = current.b(8)
            val senderId = current.c(9)
            val senderName = current.c(10)
            val senderRole = current.c(11)
            val deletedRaw = current.b(12)
            val deletedForAll = CursorReads.readLongAfterLong(deletedRaw, current, 13)
            val statusRaw = current.b(14)
            val newMessage = CursorReads.readStringAfterLong(statusRaw, current, 15)
            val forwardedRaw = current.c(16)
            val forwarded = CursorReads.readLongAfterString(17, current, forwardedRaw)
            val groupLabel = current.b(18)
            val groupFirst = CursorReads.readLongAfterLong(groupLabel, current, 19)
            val relationId = current.b(20)!!
            val self = current.a()
            val signed = current.b(22)
            // Each row branch calls its mapper only after all reads have finished, so a
            // NullPointerException at index 0, 6 or 20 stops the call.
            MessageMappers.scheduledMessageRow(
                id,
                endUserId,
                isAdminRaw,
                isAdmin,
                editedRaw,
                edited,
                createdAtMillis,
                chatId,
                sequenceRaw,
                senderId,
                senderName,
                senderRole,
                deletedRaw,
                deletedForAll,
                statusRaw,
                newMessage,
                forwardedRaw,
                forwarded,
                groupLabel,
                groupFirst,
                relationId,
                self,
                signed
            )
        }

        // Kind 21 builds the row with messageWithSender.
        21 -> {
            val current = value as F4.a_2
            val id = current.b(0)!!
            val endUserId = current.c(1)
            val isAdminRaw = current.b(2)
            val isAdmin = CursorReads.readStringAfterLong(isAdminRaw, current, 3)
            val editedRaw = current.c(4)
            val edited = CursorReads.readLongAfterString(5, current, editedRaw)
            val createdAtMillis = current.b(6)!!
            val chatId = current.c(7)
            val sequenceRaw = current.b(8)
            val senderId = current.c(9)
            val senderName = current.c(10)
            val senderRole = current.c(11)
            val deletedRaw = current.b(12)
            val deletedForAll = CursorReads.readLongAfterLong(deletedRaw, current, 13)
            val statusRaw = current.b(14)
            val newMessage = CursorReads.readStringAfterLong(statusRaw, current, 15)
            val forwardedRaw = current.c(16)
            val forwarded = CursorReads.readLongAfterString(17, current, forwardedRaw)
            val groupLabel = current.b(18)
            val groupFirst = CursorReads.readLongAfterLong(groupLabel, current, 19)
            val relationId = current.b(20)!!
            val self = current.a()
            val signed = current.b(22)
            // This is the last row-mapping kind; kinds 22 and above do not read any columns.
            MessageMappers.messageWithSender(
                id,
                endUserId,
                isAdminRaw,
                isAdmin,
                editedRaw,
                edited,
                createdAtMillis,
                chatId,
                sequenceRaw,
                senderId,
                senderName,
                senderRole,
                deletedRaw,
                deletedForAll,
                statusRaw,
                newMessage,
                forwardedRaw,
                forwarded,
                groupLabel,
                groupFirst,
                relationId,
                self,
                signed
            )
        }

        // Kinds 22 to 27 all pass MessageEntity, the same result as the else branch.
        22 -> {
            (value as (String) -> Unit)("MessageEntity")
            Unit
        }

        23 -> {
            (value as (String) -> Unit)("MessageEntity")
            Unit
        }

        24 -> {
            (value as (String) -> Unit)("MessageEntity")
            Unit
        }

        25 -> {
            (value as (String) -> Unit)("MessageEntity")
            Unit
        }

        26 -> {
            (value as (String) -> Unit)("MessageEntity")
            Unit
        }

        27 -> {
            (value as (String) -> Unit)("MessageEntity")
            Unit
        }

        // Kind 28 repeats kind 9: it returns index 0 and throws if that value is null.
        28 -> (value as F4.a_2).b(0)!!
        else -> {
            (value as (String) -> Unit)("MessageEntity")
            // The else branch is reached by any kind outside 0 to 28, negatives included. An
            // unlisted kind therefore does not throw; it passes MessageEntity like kind 13.
            Unit
        }
    }
}
