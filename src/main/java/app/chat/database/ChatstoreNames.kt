package app.chat.database

import app.function.NineArgMapper

/** The row mapper a Chat.sq chat query takes: the 14 ChatEntity columns (ChatRecordFactory). */
typealias AppChatRecordFactory =
  (String, String, Long, Long, String?, String?, Long?, Long?, String?, String?, Long, String, String, Long) -> Any

/** Builds the chat row from its 14 columns. */
fun AppChatRecordFactory.create(
  id: String, endUserId: String, isAdmin: Long, syncedByServer: Long, lastMessageId: String?,
  lastMessageAt: String?, lastMessageType: Long?, lastMessageSeen: Long?, lastMessageSender: String?,
  lastMessageText: String?, unreadCount: Long, createdAt: String, updatedAt: String, updatedAtMillis: Long,
): Any = invoke(
  id, endUserId, isAdmin, syncedByServer, lastMessageId, lastMessageAt, lastMessageType, lastMessageSeen,
  lastMessageSender, lastMessageText, unreadCount, createdAt, updatedAt, updatedAtMillis
)

/** The row mapper Chat.sq's GetChatListEntity query takes: its 18 columns. */
typealias ChatListRecordFactory = (
  String, String, Long, String?, String?, Long?, Long?, String?, String?, Long, String, String, Long,
  String?, Long?, String?, String?, String?,
) -> Any

/** The row mapper Draft.sq's find takes: chat id and message. */
typealias DraftRecordFactory = (String, String) -> Any

/** The row mapper MessageReaction.sq's getMessageReactions takes: its 9 columns (ReactionRowMapper). */
typealias MessageReactionRecordFactory = NineArgMapper

/** Builds the reaction row from its 9 columns. */
fun MessageReactionRecordFactory.create(
  messageId: String, userId: String, reactionId: String, url: String, isDefault: Long, isDefault2: Long,
  createdAt: String, updatedAt: String, createdAtMillis: Long,
): Any = invoke(messageId, userId, reactionId, url, isDefault, isDefault2, createdAt, updatedAt, createdAtMillis)

/** Builds the row of a six-column query (InstantMessageEntity, ReactionEntity). */
fun EntityFactory.create(id: String, second: String, third: Any, fourth: Any, fifth: Any, sixth: Number): Any =
  invoke(id, second, third, fourth, fifth, sixth)

/** An InstantMessage.sq row, as the statement binders name it. */
typealias UserEntity = InstantMessageEntity

/** A MessageReaction.sq row, as the statement binders name it. */
typealias MessageReactionEntity = MessageReaction

/** A generated query whose one parameter is an id (findById, find, delete by id). */
interface GetByIdQuery {
  val id: String
}

/** A generated query whose one parameter is a chat id. */
interface GetByChatIdQuery {
  val chatId: String
}

/** A generated query whose one parameter is a user id. */
interface GetByUserIdQuery {
  val userId: String
}

/** A generated query whose one parameter is a message's local id. */
interface GetMessageByIdQuery {
  val id: Long
}

/** A generated query with two string parameters, bound in this order. */
interface KeyPairQuery {
  val firstKey: String
  val secondKey: String
}
