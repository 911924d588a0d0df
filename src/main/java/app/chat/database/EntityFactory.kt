/*
 * Turns one query row, passed in as six positional values, into the object that query expects; the
 * entityId fixed at construction picks which. Each branch casts the untyped values to the types it
 * needs, so a row whose values have other types fails with a ClassCastException.
 */
package app.chat.database

import app.serialization.InstantMessageModel
import app.serialization.ReactionModel
import app.ui.util.UiUtils

// Builds the row object for one of several queries; entityId selects which one.
class EntityFactory(private val entityId: Int) : (String, String, Any, Any, Any, Number) -> Any {
    override fun invoke(
        id: String,
        second: String,
        third: Any,
        fourth: Any,
        fifth: Any,
        sixth: Number,
    ): Any {

        when (entityId) {
            0 -> {
                return InstantMessageEntity(
                    id,
                    second,
                    third as String,
                    fourth as Long,
                    fifth as String,
                    sixth as Long
                )
            }

            // Unlike branch 0, the fourth value is passed through UiUtils.isOne instead of being
            // kept as a Long.
            1 -> {
                return InstantMessageModel(
                    id,
                    second,
                    third as String,
                    UiUtils.isOne(fourth as Long),
                    fifth as String,
                    sixth as Long
                )
            }

            else -> {
                // Any id other than 0 or 1 lands here. The second constructor slot is fixed to
                // null, so every input moves one slot right, and third, not fourth, goes through
                // UiUtils.isOne.
                return ReactionModel(
                    id,
                    null,
                    second,
                    UiUtils.isOne(third as Long),
                    fourth as String,
                    fifth as String,
                    sixth as Long
                )
            }
        }

    }
}
