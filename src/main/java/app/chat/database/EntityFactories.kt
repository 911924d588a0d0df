/*
 * Turns a row held as an untyped array into a MessageEntity by casting each slot in position
 * order. Seven enum constants each carry their own copy of this mapping, and the copies are alike.
 * A caller picks a constant and applies it like a function, for example
 * EntityFactories.ZERO(values). The constant checks the array length, then casts index by index
 * into the matching constructor argument. Nothing is stored between calls, so each call stands on
 * its own.
 */
package app.chat.database

import app.lazy.ContentMarker

// Each constant builds a MessageEntity from the 23 column values of a row.
internal enum class EntityFactories : ContentMarker {
    /**
     * ZERO, like every constant after it, overrides the abstract invoke below with its own body.
     * Because the bodies are copies, a change to a column's type or position has to be repeated in
     * all seven.
     */
    ZERO {
        // Marking invoke as an operator lets a constant be applied straight to the value array
        // instead of calling invoke by name.
        override operator fun invoke(os: Array<Any?>): MessageEntity {
            // The length check runs before any cast. An array of 22 or 24 values therefore fails
            // with IllegalArgumentException, not with an index error or a half-built entity.
            if (os.size != 23) throw IllegalArgumentException("Expected 23 arguments")
            // Arguments follow array order. Slots cast through Number accept any boxed number, so
            // an Int 5 at index 0 becomes 5L, but a null there fails the cast. Slots cast to Long?
            // (8 and 22) accept null yet reject an Int, so the same Int 5 at index 8 throws
            // ClassCastException. Slots 3, 4, 15 and 16 must hold non-null strings, while slot 21
            // takes a nullable byte array.
            return MessageEntity(
                (os[0] as Number).toLong(),
                os[1] as String?,
                (os[2] as Number).toLong(),
                os[3] as String,
                os[4] as String,
                (os[5] as Number).toLong(),
                (os[6] as Number).toLong(),
                os[7] as String?,
                os[8] as Long?,
                os[9] as String?,
                os[10] as String?,
                os[11] as String?,
                (os[12] as Number).toLong(),
                (os[13] as Number).toLong(),
                (os[14] as Number).toLong(),
                os[15] as String,
                os[16] as String,
                (os[17] as Number).toLong(),
                (os[18] as Number).toLong(),
                (os[19] as Number).toLong(),
                (os[20] as Number).toLong(),
                os[21] as ByteArray?,
                os[22] as Long?,
            )
        }
    },
    /**
     * ONE repeats ZERO's casts exactly; keep its argument order in step with the MessageEntity
     * constructor whenever that changes.
     */
    ONE {
        override operator fun invoke(os: Array<Any?>): MessageEntity {
            if (os.size != 23) throw IllegalArgumentException("Expected 23 arguments")
            return MessageEntity(
                (os[0] as Number).toLong(),
                os[1] as String?,
                (os[2] as Number).toLong(),
                os[3] as String,
                os[4] as String,
                (os[5] as Number).toLong(),
                (os[6] as Number).toLong(),
                os[7] as String?,
                os[8] as Long?,
                os[9] as String?,
                os[10] as String?,
                os[11] as String?,
                (os[12] as Number).toLong(),
                (os[13] as Number).toLong(),
                (os[14] as Number).toLong(),
                os[15] as String,
                os[16] as String,
                (os[17] as Number).toLong(),
                (os[18] as Number).toLong(),
                (os[19] as Number).toLong(),
                (os[20] as Number).toLong(),
                os[21] as ByteArray?,
                os[22] as Long?,
            )
        }
    },
    /**
     * TWO performs the same 23-slot mapping; its length check and casts match ZERO line for line.
     */
    TWO {
        override operator fun invoke(os: Array<Any?>): MessageEntity {
            if (os.size != 23) throw IllegalArgumentException("Expected 23 arguments")
            return MessageEntity(
                (os[0] as Number).toLong(),
                os[1] as String?,
                (os[2] as Number).toLong(),
                os[3] as String,
                os[4] as String,
                (os[5] as Number).toLong(),
                (os[6] as Number).toLong(),
                os[7] as String?,
                os[8] as Long?,
                os[9] as String?,
                os[10] as String?,
                os[11] as String?,
                (os[12] as Number).toLong(),
                (os[13] as Number).toLong(),
                (os[14] as Number).toLong(),
                os[15] as String,
                os[16] as String,
                (os[17] as Number).toLong(),
                (os[18] as Number).toLong(),
                (os[19] as Number).toLong(),
                (os[20] as Number).toLong(),
                os[21] as ByteArray?,
                os[22] as Long?,
            )
        }
    },
    /**
     * THREE is another identical copy, so a null in a non-null string slot fails here just as in
     * ZERO.
     */
    THREE {
        override operator fun invoke(os: Array<Any?>): MessageEntity {
            if (os.size != 23) throw IllegalArgumentException("Expected 23 arguments")
            return MessageEntity(
                (os[0] as Number).toLong(),
                os[1] as String?,
                (os[2] as Number).toLong(),
                os[3] as String,
                os[4] as String,
                (os[5] as Number).toLong(),
                (os[6] as Number).toLong(),
                os[7] as String?,
                os[8] as Long?,
                os[9] as String?,
                os[10] as String?,
                os[11] as String?,
                (os[12] as Number).toLong(),
                (os[13] as Number).toLong(),
                (os[14] as Number).toLong(),
                os[15] as String,
                os[16] as String,
                (os[17] as Number).toLong(),
                (os[18] as Number).toLong(),
                (os[19] as Number).toLong(),
                (os[20] as Number).toLong(),
                os[21] as ByteArray?,
                os[22] as Long?,
            )
        }
    },
    /**
     * FOUR maps the array the same way; an edit to one constant's casts does not carry over to
     * this one.
     */
    FOUR {
        override operator fun invoke(os: Array<Any?>): MessageEntity {
            if (os.size != 23) throw IllegalArgumentException("Expected 23 arguments")
            return MessageEntity(
                (os[0] as Number).toLong(),
                os[1] as String?,
                (os[2] as Number).toLong(),
                os[3] as String,
                os[4] as String,
                (os[5] as Number).toLong(),
                (os[6] as Number).toLong(),
                os[7] as String?,
                os[8] as Long?,
                os[9] as String?,
                os[10] as String?,
                os[11] as String?,
                (os[12] as Number).toLong(),
                (os[13] as Number).toLong(),
                (os[14] as Number).toLong(),
                os[15] as String,
                os[16] as String,
                (os[17] as Number).toLong(),
                (os[18] as Number).toLong(),
                (os[19] as Number).toLong(),
                (os[20] as Number).toLong(),
                os[21] as ByteArray?,
                os[22] as Long?,
            )
        }
    },
    /**
     * FIVE uses the same casts, including the strict Long? slots at indexes 8 and 22 that reject
     * Int values.
     */
    FIVE {
        override operator fun invoke(os: Array<Any?>): MessageEntity {
            if (os.size != 23) throw IllegalArgumentException("Expected 23 arguments")
            return MessageEntity(
                (os[0] as Number).toLong(),
                os[1] as String?,
                (os[2] as Number).toLong(),
                os[3] as String,
                os[4] as String,
                (os[5] as Number).toLong(),
                (os[6] as Number).toLong(),
                os[7] as String?,
                os[8] as Long?,
                os[9] as String?,
                os[10] as String?,
                os[11] as String?,
                (os[12] as Number).toLong(),
                (os[13] as Number).toLong(),
                (os[14] as Number).toLong(),
                os[15] as String,
                os[16] as String,
                (os[17] as Number).toLong(),
                (os[18] as Number).toLong(),
                (os[19] as Number).toLong(),
                (os[20] as Number).toLong(),
                os[21] as ByteArray?,
                os[22] as Long?,
            )
        }
    },
    /**
     * SIX is the last copy of the mapping and must be kept in step with the other six.
     */
    SIX {
        override operator fun invoke(os: Array<Any?>): MessageEntity {
            if (os.size != 23) throw IllegalArgumentException("Expected 23 arguments")
            return MessageEntity(
                (os[0] as Number).toLong(),
                os[1] as String?,
                (os[2] as Number).toLong(),
                os[3] as String,
                os[4] as String,
                (os[5] as Number).toLong(),
                (os[6] as Number).toLong(),
                os[7] as String?,
                os[8] as Long?,
                os[9] as String?,
                os[10] as String?,
                os[11] as String?,
                (os[12] as Number).toLong(),
                (os[13] as Number).toLong(),
                (os[14] as Number).toLong(),
                os[15] as String,
                os[16] as String,
                (os[17] as Number).toLong(),
                (os[18] as Number).toLong(),
                (os[19] as Number).toLong(),
                (os[20] as Number).toLong(),
                os[21] as ByteArray?,
                os[22] as Long?,
            )
        }
    },
    /**
     * The semicolon closes the constant list; Kotlin requires it before the enum can declare
     * members such as invoke.
     */
    ;

    /**
     * Every constant must override this, so a new constant without a body fails to compile.
     * Callers see only this signature, whichever constant they hold.
     */
    abstract operator fun invoke(os: Array<Any?>): MessageEntity
}
