/*
 * Wraps one SqlDriver as a SQLDelight transacter for the chat, profile, location, file, preference
 * and reward tables. Each write method runs one parameterized statement through driver.execute
 * with a fixed integer identifier. It binds values by zero-based index in the order of its column
 * list, then calls notifyQueries with the table it touched. That name reaches the driver listeners
 * that SelectQuery.addListener registers per table, so live queries learn to re-run after a write.
 * Read methods only build SelectQuery objects with a row mapper, and no SQL runs until such a
 * query is executed.
 */
package app.chat.database

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.database.SqlDriver
import app.location.CountryEntity
import app.location.ProvinceEntity
import app.entity.CarEntity
import app.location.CityEntity
import app.entity.FileEntity
import app.entity.InterestEntity
import app.entity.JobEntity
import app.entity.PublicProfileEntity
import app.di.RewardListEntity

/**
 * Reads and writes the local database. [kind] decides which table [findById] reads.
 */
class EntityDao(
  val sqlDriver: SqlDriver,
  val kind: Int
) : TransacterImpl(sqlDriver) {
  /** TransacterImpl.notifyQueries for the stores that write through this holder's driver. */
  public fun notifyTables(identifier: Int, tableProvider: ((String) -> Unit) -> Unit) {
    // Only forwards to the protected notifyQueries. Listeners hear only the table names the
    // provider emits, so a caller writing through this driver must emit every table it changed.
    notifyQueries(identifier, tableProvider)
  }

  /**
   * Deletes every message row whose remoteId matches, which may be several. Passing null removes
   * all rows that have no remoteId, and a delete that matches nothing completes without error.
   */
  public fun deleteMessageByRemoteId(remoteId: String?) {
    // A null id has to be matched with IS, so this statement is not cached
    driver.execute(null, """
        |DELETE FROM MessageEntity
        |WHERE remoteId ${ if (remoteId == null) "IS" else "=" } ?
        """.trimMargin(), 1) {
      // A null argument binds SQL NULL, which only the IS form can match; with = a NULL comparison
      // matches no row.
      bindString(0, remoteId)
    }
    // Listeners on MessageEntity are notified even when no row was deleted.
    notifyQueries(197738377) { emit ->
      emit("MessageEntity")
    }
  }
  
  /**
   * Removes every FileEntity row owned by userId. SelectQuery kind 4, which selectByUser builds,
   * listens on FileEntity and so learns of this delete from the notification below.
   */
  public fun deleteFilesByUserId(userId: String) {
    driver.execute(-947565354, """
        |DELETE FROM FileEntity
        |WHERE userId == ?
        """.trimMargin(), 1) {
      bindString(0, userId)
    }
    notifyQueries(-947565354) { emit ->
      emit("FileEntity")
    }
  }
  
  /**
   * Maps this dao's kind to a SelectQuery kind and a mapper. 7 gives kind 3 (CarEntity), 9 gives 5
   * (InterestEntity), 10 gives 6 (JobEntity), 12 gives 8 (CityEntity) and 13 gives 9
   * (CountryEntity). Any other value, such as 0 or 11, falls to kind 10 and ProvinceEntity. The
   * result is typed Query<*>, so callers must cast rows to the entity their kind implies. Each !!
   * throws NullPointerException if that column is NULL.
   */
  public fun findById(id: String): Query<*> = when (kind) {
    // The SELECT for kind 3 returns id, name and status, so status is the Long at index 2.
    7 -> SelectQuery(3, this, id) { cursor ->
      CarEntity(
        cursor.getString(0)!!,
        cursor.getString(1)!!,
        cursor.getLong(2)!!
      )
    }
    // Kind 5 selects id, status, name, so status comes from index 1 and name from index 2, unlike
    // the car and job layouts.
    9 -> SelectQuery(5, this, id) { cursor ->
      InterestEntity(
        cursor.getString(0)!!,
        status = cursor.getLong(1)!!,
        name = cursor.getString(2)!!
      )
    }
    // Kind 6 returns id, name and status, in the same layout as cars.
    10 -> SelectQuery(6, this, id) { cursor ->
      JobEntity(
        cursor.getString(0)!!,
        cursor.getString(1)!!,
        cursor.getLong(2)!!
      )
    }
    // Kind 8 returns id, province and name; all three must be non-NULL.
    12 -> SelectQuery(8, this, id) { cursor ->
      CityEntity(
        cursor.getString(0)!!,
        cursor.getString(1)!!,
        cursor.getString(2)!!
      )
    }
    // Kind 9 returns id, name, native, emoji and flagFilename, and only emoji at index 3 may be
    // NULL. The else branch below reads kind 10's id, country, nameEn and nativeName.
    13 -> SelectQuery(9, this, id) { cursor ->
      CountryEntity(
        cursor.getString(0)!!,
        cursor.getString(1)!!,
        cursor.getString(2)!!,
        cursor.getString(3),
        cursor.getString(4)!!
      )
    }
    else -> SelectQuery(10, this, id) { cursor ->
      ProvinceEntity(
        cursor.getString(0)!!,
        cursor.getString(1)!!,
        cursor.getString(2)!!,
        cursor.getString(3)!!
      )
    }
  }
  
  /**
   * Builds kind 0, which selects the fourteen ChatEntity columns in insertChat's column order.
   * Indices 4 to 9 (lastMessageId through lastMessageText) are read as nullable, and a NULL in any
   * other column throws during mapping. The query listens on ChatEntity, which insertChat
   * notifies.
   */
  public fun findChatById(id: String): SelectQuery<ChatEntity> = SelectQuery(0, this, id) { cursor ->
    ChatEntity(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getString(4),
      cursor.getString(5),
      cursor.getLong(6),
      cursor.getLong(7),
      cursor.getString(8),
      cursor.getString(9),
      cursor.getLong(10)!!,
      cursor.getString(11)!!,
      cursor.getString(12)!!,
      cursor.getLong(13)!!
    )
  }
  
  /**
   * Kind 11 has no branch of its own in SelectQuery, so it reaches the else branches. It selects
   * value from PreferencesEntity by key and listens on that table. A missing key yields no row,
   * and a NULL value throws at the !!.
   */
  public fun getValue(key: String): SelectQuery<String> = SelectQuery(11, this, key) { cursor ->
    cursor.getString(0)!!
  }

  /** The files of the user with this id (kind 4 filters on userId), in the SELECT's column order. */
  public fun selectByUser(userId: String): SelectQuery<FileEntity> = SelectQuery(4, this, userId) { cursor ->
    FileEntity(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getLong(7)!!,
      cursor.getString(8),
      cursor.getString(9)
    )
  }

  /** The stored public profile with this id, its 38 columns in the order of the SELECT for kind 7. */
  public fun selectPublicProfile(id: String): SelectQuery<PublicProfileEntity> = SelectQuery(7, this, id) { cursor ->
    PublicProfileEntity(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4)!!,
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getString(8),
      cursor.getLong(9),
      cursor.getLong(10),
      cursor.getLong(11),
      cursor.getLong(12),
      cursor.getLong(13),
      cursor.getLong(14),
      cursor.getLong(15),
      cursor.getLong(16),
      cursor.getLong(17),
      cursor.getLong(18),
      cursor.getLong(19),
      cursor.getLong(20),
      cursor.getLong(21),
      cursor.getLong(22),
      cursor.getLong(23),
      cursor.getString(24),
      cursor.getLong(25),
      cursor.getString(26),
      cursor.getString(27),
      cursor.getString(28),
      cursor.getLong(29)!!,
      cursor.getLong(30),
      cursor.getLong(31),
      cursor.getLong(32),
      cursor.getLong(33),
      cursor.getLong(34),
      cursor.getLong(35),
      cursor.getLong(36),
      cursor.getLong(37)
    )
  }
  
  /**
   * With INSERT OR REPLACE, a row that collides with an existing one on a primary key or unique
   * constraint makes SQLite delete the old row and insert this one, so the call both creates and
   * overwrites. The fourteen placeholders and the count 14 must match the column list.
   */
  public fun insertChat(chatEntity: ChatEntity) {
    driver.execute(1266855886, """
        |INSERT OR REPLACE INTO ChatEntity(id, endUserId, isAdmin, syncedByServer, lastMessageId,lastMessageAt,lastMessageType,lastMessageSeen,lastMessageSender, lastMessageText,unreadCount,createdAt,updatedAt,updatedAtMillis)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 14) {
      // Bind indices are zero-based and follow the column list, not the entity's property order;
      // adding a column shifts every later index.
      bindString(0, chatEntity.id)
      bindString(1, chatEntity.endUserId)
      bindLong(2, chatEntity.isAdmin)
      bindLong(3, chatEntity.syncedByServer)
      bindString(4, chatEntity.lastMessageId)
      bindString(5, chatEntity.lastMessageAt)
      bindLong(6, chatEntity.lastMessageType)
      bindLong(7, chatEntity.lastMessageSeen)
      bindString(8, chatEntity.lastMessageSender)
      bindString(9, chatEntity.lastMessageText)
      bindLong(10, chatEntity.unreadCount)
      bindString(11, chatEntity.createdAt)
      bindString(12, chatEntity.updatedAt)
      bindLong(13, chatEntity.updatedAtMillis)
    }
    // SelectQuery kind 0 listens on ChatEntity, so findChatById results are told to refresh after
    // this write.
    notifyQueries(1266855886) { emit ->
      emit("ChatEntity")
    }
  }
  
  /**
   * A conflicting row on a unique key is replaced. SelectQuery kind 2 listens on MessageReaction
   * as well as ReactionEntity, so both this method and insertReaction notify its joined result.
   */
  public fun insertMessageReaction(messageReaction: MessageReaction) {
    driver.execute(805230408, """
        |INSERT OR REPLACE INTO MessageReaction(userId, messageId, reactionId)
        |VALUES (?, ?, ?)
        """.trimMargin(), 3) {
      bindString(0, messageReaction.userId)
      bindString(1, messageReaction.messageId)
      bindString(2, messageReaction.reactionId)
    }
    notifyQueries(805230408) { emit ->
      emit("MessageReaction")
    }
  }
  
  /**
   * Inside the body ReactionEntity names the parameter, which shadows the type, so
   * ReactionEntity.id reads the argument. isDefault and createdAtMillis are bound as Long.
   */
  public fun insertReaction(ReactionEntity: ReactionEntity) {
    driver.execute(2046756319, """
        |INSERT OR REPLACE INTO ReactionEntity(id,url,isDefault,createdAt,updatedAt,createdAtMillis)
        |VALUES (?, ?, ?, ?, ?, ?)
        """.trimMargin(), 6) {
      bindString(0, ReactionEntity.id)
      bindString(1, ReactionEntity.url)
      bindLong(2, ReactionEntity.isDefault)
      bindString(3, ReactionEntity.createdAt)
      bindString(4, ReactionEntity.updatedAt)
      bindLong(5, ReactionEntity.createdAtMillis)
    }
    notifyQueries(2046756319) { emit ->
      emit("ReactionEntity")
    }
  }
  
  /**
   * FileEntity here is the argument, with the same shadowing as in insertReaction. The ten columns
   * are in the order that selectByUser reads, where only id, userId and isDefault are required to
   * be non-NULL.
   */
  public fun insertFile(FileEntity: FileEntity) {
    driver.execute(-1471470265, """
        |INSERT OR REPLACE INTO FileEntity(id,userId,cover,previewSmall,previewMedium,video,mime,isDefault, defaultAvatarId ,createdAt)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 10) {
      bindString(0, FileEntity.id)
      bindString(1, FileEntity.userId)
      bindString(2, FileEntity.cover)
      bindString(3, FileEntity.previewSmall)
      bindString(4, FileEntity.previewMedium)
      bindString(5, FileEntity.video)
      bindString(6, FileEntity.mime)
      bindLong(7, FileEntity.isDefault)
      bindString(8, FileEntity.defaultAvatarId)
      bindString(9, FileEntity.createdAt)
    }
    // Re-runs are signalled to selectByUser queries, which listen on FileEntity.
    notifyQueries(-1471470265) { emit ->
      emit("FileEntity")
    }
  }
  
  /** RewardList.sq: the reward list is one row; writing it again replaces it. */
  public fun insert(rewardListEntity: RewardListEntity) {
    // The flags and the streak are bound as Long and dailyRewardLastClaimed as a string. All eight
    // columns are written each time, so a replacement keeps no old values.
    driver.execute(1520314105, """
        |INSERT OR REPLACE INTO RewardListEntity(id, receivedAccountActivationReward, receivedCompleteProfileReward, receivedVerifyReward, receivedTelegramReward, receivedInstagramReward, dailyRewardStreak, dailyRewardLastClaimed)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 8) {
      bindLong(0, rewardListEntity.id)
      bindLong(1, rewardListEntity.receivedAccountActivationReward)
      bindLong(2, rewardListEntity.receivedCompleteProfileReward)
      bindLong(3, rewardListEntity.receivedVerifyReward)
      bindLong(4, rewardListEntity.receivedTelegramReward)
      bindLong(5, rewardListEntity.receivedInstagramReward)
      bindLong(6, rewardListEntity.dailyRewardStreak)
      bindString(7, rewardListEntity.dailyRewardLastClaimed)
    }
    notifyQueries(1520314105) { emit ->
      emit("RewardListEntity")
    }
  }

  /**
   * The column order matches the SELECT for kind 9, which findById reads back by position. A
   * replacement on a conflicting key overwrites all five columns.
   */
  public fun insertCountry(countryEntity: CountryEntity) {
    driver.execute(651722015, """
        |INSERT OR REPLACE INTO CountryEntity(id, name, native, emoji, flagFilename)
        |VALUES (?, ?, ?, ?, ?)
        """.trimMargin(), 5) {
      bindString(0, countryEntity.id)
      bindString(1, countryEntity.name)
      bindString(2, countryEntity.native)
      bindString(3, countryEntity.emoji)
      bindString(4, countryEntity.flagFilename)
    }
    notifyQueries(651722015) { emit ->
      emit("CountryEntity")
    }
  }
  
  /**
   * Writes a message from separate values instead of a MessageEntity. id is absent from the column
   * list, so its value comes from the table definition, while insertMessageEntity writes an
   * explicit id. Nullable arguments such as remoteId, file, duration or fileData are stored as
   * NULL. A row that conflicts on a unique constraint is replaced, not merged.
   */
  public fun insertMessage(
    remoteId: String?,
    clientRequestId: Long,
    senderUser: String,
    chatId: String,
    edited: Long,
    editStatus: Long,
    file: String?,
    duration: Long?,
    message: String?,
    sticker: String?,
    replayMessageId: String?,
    seen: Long,
    deleted: Long,
    type: Long,
    updatedAt: String,
    createdAt: String,
    createdAtMillis: Long,
    updatedAtMillis: Long,
    status: Long,
    syncedByServer: Long,
    fileData: ByteArray?,
    uploadProgress: Long?,
  ) {
    driver.execute(703264831, """
        |INSERT OR REPLACE INTO MessageEntity(remoteId, clientRequestId, senderUser, chatId, edited, editStatus, file, duration, message, sticker, replayMessageId, seen,deleted, type, updatedAt, createdAt, createdAtMillis, updatedAtMillis , status, syncedByServer, fileData, uploadProgress)
        |VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)
        """.trimMargin(), 22) {
      // Twenty-two binds in column-list order; fileData is the only blob and goes through
      // bindBytes at index 20.
      bindString(0, remoteId)
      bindLong(1, clientRequestId)
      bindString(2, senderUser)
      bindString(3, chatId)
      bindLong(4, edited)
      bindLong(5, editStatus)
      bindString(6, file)
      bindLong(7, duration)
      bindString(8, message)
      bindString(9, sticker)
      bindString(10, replayMessageId)
      bindLong(11, seen)
      bindLong(12, deleted)
      bindLong(13, type)
      bindString(14, updatedAt)
      bindString(15, createdAt)
      bindLong(16, createdAtMillis)
      bindLong(17, updatedAtMillis)
      bindLong(18, status)
      bindLong(19, syncedByServer)
      bindBytes(20, fileData)
      bindLong(21, uploadProgress)
    }
    notifyQueries(703264831) { emit ->
      emit("MessageEntity")
    }
  }
  
  /**
   * Upserts one key-value pair. getValue reads value back by key and listens on PreferencesEntity,
   * which this call notifies. deleteOnLogout is stored as the Long given.
   */
  public fun insertPreference(key: String, value: String, deleteOnLogout: Long) {
    driver.execute(-460031365, """
        |INSERT OR REPLACE INTO PreferencesEntity(key, value, deleteOnLogout)
        |VALUES (?,?, ?)
        """.trimMargin(), 3) {
      bindString(0, key)
      bindString(1, value)
      bindLong(2, deleteOnLogout)
    }
    notifyQueries(-460031365) { emit ->
      emit("PreferencesEntity")
    }
  }
  
  /**
   * Uses the same columns as insertMessage plus id at index 0, so passing an existing id replaces
   * that message row. The property file_ feeds the column file. Every bind is one higher than in
   * insertMessage, so fileData sits at 21 and uploadProgress at 22.
   */
  public fun insertMessageEntity(messageEntity: MessageEntity) {
    driver.execute(182168264, """
        |INSERT OR REPLACE INTO MessageEntity(id, remoteId, clientRequestId, senderUser, chatId, edited, editStatus, file, duration, message, sticker, replayMessageId, seen,deleted, type, updatedAt, createdAt, createdAtMillis, updatedAtMillis, status, syncedByServer, fileData, uploadProgress)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 23) {
      bindLong(0, messageEntity.id)
      bindString(1, messageEntity.remoteId)
      bindLong(2, messageEntity.clientRequestId)
      bindString(3, messageEntity.senderUser)
      bindString(4, messageEntity.chatId)
      bindLong(5, messageEntity.edited)
      bindLong(6, messageEntity.editStatus)
      bindString(7, messageEntity.file_)
      bindLong(8, messageEntity.duration)
      bindString(9, messageEntity.message)
      bindString(10, messageEntity.sticker)
      bindString(11, messageEntity.replayMessageId)
      bindLong(12, messageEntity.seen)
      bindLong(13, messageEntity.deleted)
      bindLong(14, messageEntity.type)
      bindString(15, messageEntity.updatedAt)
      bindString(16, messageEntity.createdAt)
      bindLong(17, messageEntity.createdAtMillis)
      bindLong(18, messageEntity.updatedAtMillis)
      bindLong(19, messageEntity.status)
      bindLong(20, messageEntity.syncedByServer)
      bindBytes(21, messageEntity.fileData)
      bindLong(22, messageEntity.uploadProgress)
    }
    notifyQueries(182168264) { emit ->
      emit("MessageEntity")
    }
  }
  
  /**
   * Writes all 38 profile columns in one statement. The column list and the 38 bind indices must
   * stay in the same order. A conflicting key replaces the whole row, including likedByYou,
   * likedYou, isBlocked and disLiked.
   */
  public fun insertPublicProfile(publicProfileEntity: PublicProfileEntity) {
    driver.execute(1477425469, """
        |INSERT OR REPLACE INTO PublicProfileEntity(
        |    id ,
        |    lookingFor,
        |    bio ,
        |    birthDate ,
        |    viewName,
        |    countryId ,
        |    originalityId ,
        |    provinceId ,
        |    city ,
        |    whyHere ,
        |    weight ,
        |    height ,
        |    income ,
        |    relStatus ,
        |    degree ,
        |    pet ,
        |    phone ,
        |    familyCount ,
        |    childrenCount ,
        |    houseInfo ,
        |    lust ,
        |    drink ,
        |    smoke ,
        |    health ,
        |    language ,
        |    religion ,
        |    carId ,
        |    jobId ,
        |    interests ,
        |    verified,
        |    gender ,
        |    instantMessageStatus ,
        |    likedByYou ,
        |    likedYou ,
        |    isBlocked ,
        |    disLiked ,
        |    isMatched ,
        |    distance
        |    )
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 38) {
      bindString(0, publicProfileEntity.id)
      bindLong(1, publicProfileEntity.lookingFor)
      bindString(2, publicProfileEntity.bio)
      bindString(3, publicProfileEntity.birthDate)
      bindString(4, publicProfileEntity.viewName)
      bindString(5, publicProfileEntity.countryId)
      bindString(6, publicProfileEntity.originalityId)
      bindString(7, publicProfileEntity.provinceId)
      bindString(8, publicProfileEntity.city)
      bindLong(9, publicProfileEntity.whyHere)
      bindLong(10, publicProfileEntity.weight)
      bindLong(11, publicProfileEntity.height)
      bindLong(12, publicProfileEntity.income)
      bindLong(13, publicProfileEntity.relStatus)
      bindLong(14, publicProfileEntity.degree)
      bindLong(15, publicProfileEntity.pet)
      bindLong(16, publicProfileEntity.phone)
      bindLong(17, publicProfileEntity.familyCount)
      bindLong(18, publicProfileEntity.childrenCount)
      bindLong(19, publicProfileEntity.houseInfo)
      bindLong(20, publicProfileEntity.lust)
      bindLong(21, publicProfileEntity.drink)
      bindLong(22, publicProfileEntity.smoke)
      bindLong(23, publicProfileEntity.health)
      bindString(24, publicProfileEntity.language)
      bindLong(25, publicProfileEntity.religion)
      bindString(26, publicProfileEntity.carId)
      bindString(27, publicProfileEntity.jobId)
      bindString(28, publicProfileEntity.interests)
      bindLong(29, publicProfileEntity.verified)
      bindLong(30, publicProfileEntity.gender)
      bindLong(31, publicProfileEntity.instantMessageStatus)
      bindLong(32, publicProfileEntity.likedByYou)
      bindLong(33, publicProfileEntity.likedYou)
      bindLong(34, publicProfileEntity.isBlocked)
      bindLong(35, publicProfileEntity.disLiked)
      bindLong(36, publicProfileEntity.isMatched)
      bindLong(37, publicProfileEntity.distance)
    }
    notifyQueries(1477425469) { emit ->
      emit("PublicProfileEntity")
    }
  }
  
  /**
   * Sets seen to 1 on every message in chatId from senderUser with createdAtMillis at or before
   * the given time. With 1000, for example, messages at 999 and 1000 are marked and one at 1001 is
   * left. Messages from other senders are untouched, and matching nothing is not an error.
   */
  public fun markMessagesSeen(chatId: String, senderUser: String, createdAtMillis: Long) {
    driver.execute(-2079067798, """
        |UPDATE MessageEntity
        |SET seen = 1
        |WHERE chatId = ? AND senderUser = ? AND createdAtMillis <= ?
        """.trimMargin(), 3) {
      bindString(0, chatId)
      bindString(1, senderUser)
      bindLong(2, createdAtMillis)
    }
    notifyQueries(-2079067798) { emit ->
      emit("MessageEntity")
    }
  }
}
