/*
 * Builds a GetMessageReactions from nine untyped column values.
 */
package app.chat.database

import app.function.NineArgMapper
import java.io.Serializable

internal class ReactionRowMapper : NineArgMapper {
  /**
   * Each value is cast straight to its target type with no widening, so a null, or an Int where
   * Long is expected, throws.
   */
  override fun invoke(
    messageId: Any?,
    reactionId: Any?,
    userId: Any?,
    url: Serializable?,
    isDefault: Any?,
    isDefaultExtra: Any?,
    createdAt: Any?,
    updatedAt: Any?,
    createdAtMillis: Any?
  ) = GetMessageReactions(
    messageId as String,
    reactionId as String,
    userId as String,
    url as String,
    isDefault as Long,
    isDefaultExtra as Long,
    createdAt as String,
    updatedAt as String,
    createdAtMillis as Long)
}
