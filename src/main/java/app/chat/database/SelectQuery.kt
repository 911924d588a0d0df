/*
 * Implements SQLDelight's Query for EntityDao's read methods. One integer kind selects, in four
 * parallel when expressions, the tables to listen on, the SQL to run and the label toString
 * returns, and key is bound as the only parameter at index 0. EntityDao writes call notifyQueries
 * with a table name, and the driver then calls the listeners addListener registered for that name,
 * so observers know to call execute again. The four whens must stay in step, because any kind
 * without its own branch falls to the PreferencesEntity branch in each.
 */
package app.chat.database

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor

/**
 * A single-row lookup by [key]. [kind] picks the table, the SQL and the name of the query.
 */
class SelectQuery<T : Any>(
  val kind: Int,
  val dao: EntityDao,
  val key: String,
  mapper: (SqlCursor) -> T
) : Query<T>(mapper) {
  /**
   * Registers on the tables that execute reads for this kind. Kind 2 needs both MessageReaction
   * and ReactionEntity because its SELECT joins them, so a write to either table reaches it.
   */
  override fun addListener(listener: Query.Listener) {
    when (kind) {
      0 -> dao.sqlDriver.addListener("ChatEntity", listener = listener)
      1 -> dao.sqlDriver.addListener("DraftEntity", listener = listener)
      2 -> dao.sqlDriver.addListener("MessageReaction", "ReactionEntity", listener = listener)
      3 -> dao.sqlDriver.addListener("CarEntity", listener = listener)
      4 -> dao.sqlDriver.addListener("FileEntity", listener = listener)
      5 -> dao.sqlDriver.addListener("InterestEntity", listener = listener)
      6 -> dao.sqlDriver.addListener("JobEntity", listener = listener)
      7 -> dao.sqlDriver.addListener("PublicProfileEntity", listener = listener)
      8 -> dao.sqlDriver.addListener("CityEntity", listener = listener)
      9 -> dao.sqlDriver.addListener("CountryEntity", listener = listener)
      10 -> dao.sqlDriver.addListener("ProvinceEntity", listener = listener)
      else -> dao.sqlDriver.addListener("PreferencesEntity", listener = listener)
    }
  }
  
  /**
   * Must pass the same table names as addListener for the same kind, or the listener stays
   * registered on the driver.
   */
  override fun removeListener(listener: Query.Listener) {
    when (kind) {
      0 -> dao.sqlDriver.removeListener("ChatEntity", listener = listener)
      1 -> dao.sqlDriver.removeListener("DraftEntity", listener = listener)
      2 -> dao.sqlDriver.removeListener("MessageReaction", "ReactionEntity", listener = listener)
      3 -> dao.sqlDriver.removeListener("CarEntity", listener = listener)
      4 -> dao.sqlDriver.removeListener("FileEntity", listener = listener)
      5 -> dao.sqlDriver.removeListener("InterestEntity", listener = listener)
      6 -> dao.sqlDriver.removeListener("JobEntity", listener = listener)
      7 -> dao.sqlDriver.removeListener("PublicProfileEntity", listener = listener)
      8 -> dao.sqlDriver.removeListener("CityEntity", listener = listener)
      9 -> dao.sqlDriver.removeListener("CountryEntity", listener = listener)
      10 -> dao.sqlDriver.removeListener("ProvinceEntity", listener = listener)
      else -> dao.sqlDriver.removeListener("PreferencesEntity", listener = listener)
    }
  }
  
  /**
   * Each branch hands executeQuery its own statement identifier, the SQL, the caller's mapper, a
   * parameter count of 1 and a binder for key. The result is whatever the mapper builds from the
   * cursor. Kinds 2 and 4 can match several rows.
   */
  override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = when (kind) {
    0 -> dao.sqlDriver.executeQuery(-613576328, """
        |SELECT ChatEntity.id, ChatEntity.endUserId, ChatEntity.isAdmin, ChatEntity.syncedByServer, ChatEntity.lastMessageId, ChatEntity.lastMessageAt, ChatEntity.lastMessageType, ChatEntity.lastMessageSeen, ChatEntity.lastMessageSender, ChatEntity.lastMessageText, ChatEntity.unreadCount, ChatEntity.createdAt, ChatEntity.updatedAt, ChatEntity.updatedAtMillis FROM ChatEntity
        |WHERE id == ?
        """.trimMargin(), mapper, 1, binders = {
      bindString(0, key)
    })
    // LIMIT 1 caps the result at one draft even if several rows share this chatId.
    1 -> dao.sqlDriver.executeQuery(-409045863, """
        |SELECT DraftEntity.chatId, DraftEntity.message
        |FROM DraftEntity
        |WHERE chatId == ?
        |LIMIT 1
        """.trimMargin(), mapper, 1, binders = {
      bindString(0, key)
    })
    // Inner join: a reaction whose reactionId has no ReactionEntity row is left out, and a message
    // with no reactions returns no rows. The mapper receives the nine columns in the order listed.
    2 -> dao.sqlDriver.executeQuery(-928508310, """
        |SELECT reaction.messageId, reaction.reactionId, reaction.userId, reactionEntity.url, reactionEntity.isDefault, reactionEntity.isDefault, reactionEntity.createdAt,reactionEntity.updatedAt,createdAtMillis
        |FROM MessageReaction reaction
        |JOIN  ReactionEntity reactionEntity ON reaction.reactionId == reactionEntity.id
        |WHERE reaction.messageId == ?
        """.trimMargin(), mapper, 1, binders = {
      bindString(0, key)
    })
    // Kinds 3, 5, 6, 8, 9 and 10 share this shape: they filter on id with key as that id, and
    // EntityDao.findById reads the columns back by position.
    3 -> dao.sqlDriver.executeQuery(1823378505, """
        |SELECT CarEntity.id, CarEntity.name, CarEntity.status
        |FROM CarEntity
        |WHERE id == ?
        """.trimMargin(), mapper, 1, binders = {
      bindString(0, key)
    })
    // Here key is a user id, not a file id, so every file of that user comes back, as
    // EntityDao.selectByUser expects.
    4 -> dao.sqlDriver.executeQuery(-1022584220, """
        |SELECT FileEntity.id, FileEntity.userId, FileEntity.cover, FileEntity.previewSmall, FileEntity.previewMedium, FileEntity.video, FileEntity.mime, FileEntity.isDefault, FileEntity.defaultAvatarId, FileEntity.createdAt
        |FROM FileEntity
        |WHERE userId == ?
        """.trimMargin(), mapper, 1, binders = {
      bindString(0, key)
    })
    5 -> dao.sqlDriver.executeQuery(-1816083737, """
        |SELECT InterestEntity.id, InterestEntity.status, InterestEntity.name
        |FROM InterestEntity
        |WHERE id == ?
        """.trimMargin(), mapper, 1, binders = {
      bindString(0, key)
    })
    6 -> dao.sqlDriver.executeQuery(1402933938, """
        |SELECT JobEntity.id, JobEntity.name, JobEntity.status
        |FROM JobEntity
        |WHERE id == ?
        """.trimMargin(), mapper, 1, binders = {
      bindString(0, key)
    })
    // EntityDao.selectPublicProfile reads these 38 columns by position, so reordering this list
    // changes which value lands in each field.
    7 -> dao.sqlDriver.executeQuery(-1231475083, """
        |SELECT PublicProfileEntity.id, PublicProfileEntity.lookingFor, PublicProfileEntity.bio, PublicProfileEntity.birthDate, PublicProfileEntity.viewName, PublicProfileEntity.countryId, PublicProfileEntity.originalityId, PublicProfileEntity.provinceId, PublicProfileEntity.city, PublicProfileEntity.whyHere, PublicProfileEntity.weight, PublicProfileEntity.height, PublicProfileEntity.income, PublicProfileEntity.relStatus, PublicProfileEntity.degree, PublicProfileEntity.pet, PublicProfileEntity.phone, PublicProfileEntity.familyCount, PublicProfileEntity.childrenCount, PublicProfileEntity.houseInfo, PublicProfileEntity.lust, PublicProfileEntity.drink, PublicProfileEntity.smoke, PublicProfileEntity.health, PublicProfileEntity.language, PublicProfileEntity.religion, PublicProfileEntity.carId, PublicProfileEntity.jobId, PublicProfileEntity.interests, PublicProfileEntity.verified, PublicProfileEntity.gender, PublicProfileEntity.instantMessageStatus, PublicProfileEntity.likedByYou, PublicProfileEntity.likedYou, PublicProfileEntity.disLiked, PublicProfileEntity.isBlocked, PublicProfileEntity.isMatched, PublicProfileEntity.distance
        |FROM PublicProfileEntity
        |WHERE id == ?
        """.trimMargin(), mapper, 1, binders = {
      bindString(0, key)
    })
    8 -> dao.sqlDriver.executeQuery(-172333982, """
        |SELECT CityEntity.id, CityEntity.province, CityEntity.name
        |FROM CityEntity
        |WHERE id == ?
        """.trimMargin(), mapper, 1, binders = {
      bindString(0, key)
    })
    9 -> dao.sqlDriver.executeQuery(-1981875695, """
        |SELECT CountryEntity.id, CountryEntity.name, CountryEntity.native, CountryEntity.emoji, CountryEntity.flagFilename
        |FROM CountryEntity
        |WHERE id == ?
        """.trimMargin(), mapper, 1, binders = {
      bindString(0, key)
    })
    10 -> dao.sqlDriver.executeQuery(1847621543, """
        |SELECT ProvinceEntity.id, ProvinceEntity.country, ProvinceEntity.nameEn, ProvinceEntity.nativeName
        |FROM ProvinceEntity
        |WHERE id == ?
        """.trimMargin(), mapper, 1, binders = {
      bindString(0, key)
    })
    else -> dao.sqlDriver.executeQuery(1717503741, """
        |SELECT value
        |FROM PreferencesEntity
        |WHERE key == ?
        """.trimMargin(), mapper, 1, binders = {
      bindString(0, key)
    })
  }
  
  /**
   * Labels each kind as file.sq:query. Kind 11 and any unlisted number share the Preferences
   * label, matching the else branches above.
   */
  override fun toString(): String = when (kind) {
    0 -> "Chat.sq:findChatById"
    1 -> "Draft.sq:find"
    2 -> "MessageReaction.sq:getMessageReactions"
    3 -> "Car.sq:findById"
    4 -> "File.sq:findByUserId"
    5 -> "Interest.sq:findById"
    6 -> "Job.sq:findById"
    7 -> "PublicProfile.sq:findById"
    8 -> "City.sq:findById"
    9 -> "Country.sq:findById"
    10 -> "Province.sq:findById"
    else -> "Preferences.sq:getValue"
  }
}
