/*
 * Builds and upgrades the app's local SQL schema by handing literal DDL and DML strings, one at a
 * time, to c on an i_2 wrapper around the given b_2. g lays down the full set of tables and then
 * every index in one pass. j walks from oldVersion up to newVersion and, for each intermediate
 * value, runs that value's step. Each step drops and recreates whole tables, so the rows in those
 * tables are lost. Run in order from 2, the steps leave every table they touch with the same
 * columns that g declares.
 */
package app.database

import F4.c
import F4.i_2
import e4.b_2
import kb.l_2

/**
 * Passes the constants 7 and 2 to the S2.a_2 constructor. Nothing in this class reads them back.
 * The schema that g creates matches what j produces after its last step, which is case 6.
 */
class SchemaMigration(
    @JvmField vararg val callbacks: E4.a_2
) : S2.a_2(
    7,
    2
) {

    /**
     * The body is a run block on i_2(db), so every bare c call below goes to that wrapper. The
     * statements run in source order: all CREATE TABLE calls come first and every CREATE INDEX
     * after them, because an index needs its table to exist already. None of the statements uses
     * IF NOT EXISTS. Running this against a database that already holds any of these names would
     * therefore stop at the first clash.
     */
    override fun g(db: b_2): Unit = i_2(db).run {
        // Every column except id and the four ad-unit strings is NOT NULL. An insert must supply
        // all the interval and flag integers, while the ad-unit columns may be left empty.
        c(
            null,
            """CREATE TABLE AdSettingEntity (
    id INTEGER PRIMARY KEY,
    homeInterstitialInterval INTEGER NOT NULL,
    homeInterstitialAdmob INTEGER NOT NULL ,
    homeInterstitialCustom INTEGER NOT NULL ,

    dialogAdInterval INTEGER NOT NULL,
    dialogAd INTEGER NOT NULL ,

    displayProfileBannerAdmob INTEGER NOT NULL ,
    displayProfileBannerCustom INTEGER NOT NULL ,

    activityBannerInterval INTEGER NOT NULL ,
    activityBannerAdmob INTEGER NOT NULL ,
    activityBannerCustom INTEGER NOT NULL ,

    nearbyBannerAdmob INTEGER NOT NULL ,
    nearbyBannerCustom INTEGER NOT NULL ,

    menuBannerAdmob INTEGER NOT NULL ,
    menuBannerCustom INTEGER NOT NULL ,

    rewardedAdmob INTEGER NOT NULL ,
    rewardedCustom INTEGER NOT NULL,

    bannerAdUnit TEXT,
    menuBannerAdUnit TEXT,
    interstitialAdUnit TEXT,
    rewardedAdUnit TEXT

)""", null
        )
        // This is the final shape of AppSettingEntity. The upgrade steps in j reach it in three
        // stages: step 2 has logoId only, step 5 adds integrityCheck and step 6 adds
        // fingerprintRequired.
        c(
            null,
            """CREATE TABLE AppSettingEntity (
    id INTEGER PRIMARY KEY,
    logoId INTEGER NOT NULL,
    integrityCheck INTEGER NOT NULL,
    fingerprintRequired INTEGER NOT NULL
)""", null
        )
        // Only minVersion and latestVersion are required. The address and link columns are
        // nullable TEXT, so a row can omit any of them.
        c(
            null,
            """CREATE TABLE AppVersionEntity (
    id INTEGER PRIMARY KEY,
    minVersion INTEGER NOT NULL,
    latestVersion INTEGER NOT NULL,
    serverAddress TEXT,
    downloadLink TEXT,
    instagramAddress TEXT,
    telegramAddress TEXT,
    twitterAddress TEXT
)""", null
        )
        // The id column is declared PRIMARY KEY, NOT NULL and UNIQUE at once. A second row with
        // the same id string is rejected.
        c(
            null, """CREATE TABLE CarEntity (
  id TEXT PRIMARY KEY NOT NULL UNIQUE ,
  name TEXT NOT NULL,
  status INTEGER NOT NULL
)""", null
        )
        // All the lastMessage columns are nullable, so a chat row can exist before it has any
        // message. unreadCount and updatedAtMillis are required. The updatedAtMillis column is
        // indexed further down, under the name chat_created_ad_millis_index.
        c(
            null,
            """CREATE TABLE ChatEntity (
    id TEXT PRIMARY KEY NOT NULL UNIQUE,
    endUserId TEXT NOT NULL,
    isAdmin INTEGER NOT NULL,
    syncedByServer INTEGER NOT NULL,
    lastMessageId TEXT,
    lastMessageAt TEXT,
    lastMessageType INTEGER ,
    lastMessageSeen INTEGER ,
    lastMessageSender TEXT ,
    lastMessageText TEXT ,
    unreadCount INTEGER NOT NULL,
    createdAt TEXT NOT NULL,
    updatedAt TEXT NOT NULL,
    updatedAtMillis INTEGER NOT NULL

)""", null
        )
        // Rows are keyed by a text id. The province column is plain TEXT with no foreign-key
        // constraint, so the database does not check it against ProvinceEntity.
        c(
            null, """CREATE TABLE CityEntity (
  id TEXT PRIMARY KEY NOT NULL UNIQUE,
  province TEXT NOT NULL,
  name TEXT NOT NULL
)""", null
        )
        // Each cost column is NOT NULL with no default, so an insert must give every cost. Step 2
        // of j recreates this table with the same columns.
        c(
            null,
            """CREATE TABLE CoinCostEntity (
    id INTEGER PRIMARY KEY,
    instantMessageCost INTEGER NOT NULL ,
    voiceChatCost INTEGER NOT NULL ,
    reactionCost INTEGER NOT NULL ,
    undoLikeCost INTEGER NOT NULL ,
    undoDislikeCost INTEGER NOT NULL,
    homeCountryFilterCost INTEGER NOT NULL,
    homeOriginalityFilterCost INTEGER NOT NULL

)""", null
        )
        // emoji is the only nullable column here. flagFilename and native must always be present.
        c(
            null, """CREATE TABLE CountryEntity (
  id TEXT PRIMARY KEY NOT NULL UNIQUE,
  name TEXT NOT NULL,
  native TEXT NOT NULL,
  emoji TEXT,
  flagFilename TEXT NOT NULL
)""", null
        )
        // chatId is the primary key, which allows at most one stored draft per chat. Saving again
        // for the same chat needs an update or a replace, not a plain insert.
        c(
            null,
            """CREATE TABLE DraftEntity (
    chatId TEXT PRIMARY KEY,
    message TEXT NOT NULL
)""", null
        )
        // Only id, userId and isDefault are required. Every media path column and createdAt may be
        // NULL. Step 3 of j recreates this table with exactly these columns.
        c(
            null,
            """CREATE TABLE FileEntity (
  id TEXT PRIMARY KEY NOT NULL UNIQUE,
  userId TEXT NOT NULL,
  cover TEXT,
  previewSmall TEXT,
  previewMedium TEXT,
  video TEXT,
  mime TEXT,
  isDefault INTEGER NOT NULL,
  defaultAvatarId TEXT,
  createdAt TEXT
)""", null
        )
        // The id column is a TEXT primary key without NOT NULL. createdAtMillis holds an integer
        // timestamp that is stored alongside the row.
        c(
            null, """CREATE TABLE InstantMessageEntity (
       id TEXT PRIMARY KEY,
       userId TEXT NOT NULL,
       username TEXT NOT NULL,
       verified INTEGER NOT NULL,
       profileImage TEXT NOT NULL,
       createdAtMillis INTEGER NOT NULL
)""", null
        )
        // This table has the same three-column layout as CarEntity and JobEntity: a unique text
        // id, a status integer and a name.
        c(
            null, """CREATE TABLE InterestEntity (
  id TEXT PRIMARY KEY NOT NULL UNIQUE,
  status INTEGER NOT NULL,
  name TEXT NOT NULL
)""", null
        )
        // The layout matches CarEntity. JobEntity is indexed on name below, and an index named
        // CarEntity_id is also built on its id column.
        c(
            null, """CREATE TABLE JobEntity (
  id TEXT PRIMARY KEY NOT NULL UNIQUE ,
  name TEXT NOT NULL,
  status INTEGER NOT NULL
)""", null
        )
        // id is the local integer key. remoteId is UNIQUE but nullable, so many unsent rows can
        // all hold NULL. clientRequestId is NOT NULL UNIQUE, so inserting a repeated request id
        // fails instead of storing a duplicate message. fileData is a BLOB and uploadProgress a
        // nullable integer.
        c(
            null,
            """CREATE TABLE MessageEntity (
    id INTEGER PRIMARY KEY,
    remoteId TEXT UNIQUE ,
    clientRequestId INTEGER NOT NULL UNIQUE,
    senderUser TEXT NOT NULL,
    chatId TEXT NOT NULL,
    edited INTEGER NOT NULL,
    editStatus INTEGER NOT NULL,
    file TEXT,
    duration INTEGER,
    message TEXT,
    sticker TEXT,
    replayMessageId TEXT,
    seen INTEGER NOT NULL,
    deleted INTEGER NOT NULL,
    type INTEGER NOT NULL,
    updatedAt TEXT NOT NULL,
    createdAt TEXT NOT NULL,
    createdAtMillis INTEGER NOT NULL,
    updatedAtMillis INTEGER NOT NULL,
    status INTEGER NOT NULL,
    syncedByServer INTEGER NOT NULL,
    fileData BLOB,
    uploadProgress INTEGER
)""", null
        )
        // This table has no primary key. The UNIQUE constraint on the triple stops the same user
        // adding the same reaction to one message twice. The same user can still store different
        // reactionIds on that message.
        c(
            null,
            """CREATE TABLE MessageReaction (
    userId TEXT NOT NULL,
    messageId TEXT NOT NULL,
    reactionId TEXT NOT NULL,

    UNIQUE(userId, messageId,reactionId)
)""", null
        )
        // key is the primary key, so each preference name appears once. deleteOnLogout is a
        // required integer stored with every row. Step 2 of j deletes two specific keys from this
        // table.
        c(
            null,
            """CREATE TABLE PreferencesEntity (
    key TEXT PRIMARY KEY,
    value TEXT NOT NULL,
    deleteOnLogout INTEGER NOT NULL
)""", null
        )
        // Province rows carry an English name and a native name, and a country text column with no
        // declared constraint.
        c(
            null, """CREATE TABLE ProvinceEntity (
  id TEXT PRIMARY KEY NOT NULL UNIQUE,
  country TEXT NOT NULL,
  nameEn TEXT NOT NULL,
  nativeName TEXT NOT NULL
)""", null
        )
        // Only id, lookingFor, viewName and verified are NOT NULL. All the other profile
        // attributes are nullable INTEGER or TEXT. interests is a single TEXT column, not a link
        // table. Step 2 of j recreates this exact layout.
        c(
            null, """CREATE TABLE PublicProfileEntity (
  id TEXT PRIMARY KEY NOT NULL UNIQUE,
  lookingFor INTEGER NOT NULL,
  bio TEXT,
  birthDate TEXT,
  viewName TEXT NOT NULL,
  countryId TEXT,
  originalityId TEXT,
  provinceId TEXT,
  city TEXT,
  whyHere INTEGER,
  weight INTEGER,
  height INTEGER,
  income INTEGER,
  relStatus INTEGER,
  degree INTEGER,
  pet INTEGER,
  phone INTEGER,
  familyCount INTEGER,
  childrenCount INTEGER,
  houseInfo INTEGER,
  lust INTEGER,
  drink INTEGER,
  smoke INTEGER,
  health INTEGER,
  language TEXT,
  religion INTEGER,
  carId TEXT,
  jobId TEXT,
  interests TEXT,
  verified INTEGER NOT NULL,
  gender INTEGER,
  instantMessageStatus INTEGER,
  likedByYou INTEGER,
  likedYou INTEGER,
  disLiked INTEGER,
  isBlocked INTEGER,
  isMatched INTEGER,
  distance INTEGER

)""", null
        )
        // Both text timestamps and the millisecond value createdAtMillis are required. The
        // reaction_sort index below orders rows by isDefault and then by createdAtMillis.
        c(
            null,
            """CREATE TABLE ReactionEntity (
    id TEXT PRIMARY KEY,
    url TEXT NOT NULL,
    isDefault INTEGER NOT NULL,
    createdAt TEXT NOT NULL,
    updatedAt TEXT NOT NULL,
    createdAtMillis INTEGER NOT NULL
)""", null
        )
        // The reward flags and the streak count are NOT NULL integers. dailyRewardLastClaimed is
        // required TEXT, so a row can only be inserted once a claim value exists.
        c(
            null,
            """CREATE TABLE RewardListEntity (
     id INTEGER PRIMARY KEY,
     receivedAccountActivationReward INTEGER NOT NULL,
     receivedCompleteProfileReward INTEGER NOT NULL,
     receivedVerifyReward INTEGER NOT NULL,
     receivedTelegramReward INTEGER NOT NULL,
     receivedInstagramReward INTEGER NOT NULL,
     dailyRewardStreak INTEGER NOT NULL,
     dailyRewardLastClaimed TEXT NOT NULL
)""", null
        )
        // dailyReward is TEXT while every other reward amount is an INTEGER. All of them are
        // required.
        c(
            null,
            """CREATE TABLE RewardSettingsEntity (
    id INTEGER PRIMARY KEY,
    dailyReward TEXT NOT NULL ,
    completeProfileReward INTEGER NOT NULL ,
    completeBaseInfoReward INTEGER NOT NULL ,
    rewardPerEachReferral INTEGER NOT NULL ,
    watchVideoReward INTEGER NOT NULL ,
    verifyBadgeReward INTEGER NOT NULL ,
    followInstagramReward INTEGER NOT NULL ,
    followTelegramReward INTEGER NOT NULL

)""", null
        )
        // syncedAt is an integer with its own index, sticker_synced_index. Lookups filtered or
        // sorted by it can use that index.
        c(
            null,
            """CREATE TABLE StickerEntity (
    id TEXT PRIMARY KEY NOT NULL UNIQUE,
    fileName TEXT NOT NULL,
    syncedAt INTEGER NOT NULL

)""", null
        )
        // There is no primary key. UNIQUE(chatId, userId) lets a user appear once per chat, while
        // the same user can still appear in many chats.
        c(
            null,
            """CREATE TABLE UsersInChatEntity (
    chatId TEXT NOT NULL,
    userId TEXT NOT NULL,

    UNIQUE(chatId, userId)
)""", null
        )
        c(null, "CREATE INDEX CarEntity_id ON JobEntity(id)", null)
        // This index covers the primary-key column of ChatEntity. Each index name below may appear
        // only once in this method, since the CREATE INDEX statements carry no IF NOT EXISTS.
        c(null, "CREATE INDEX chat_id_index ON ChatEntity(id)", null)
        c(
            null,
            "CREATE INDEX chat_created_ad_millis_index ON ChatEntity(updatedAtMillis)",
            null
        )
        // This index and the matching _id indexes that follow sit on columns that are already
        // primary keys in their tables.
        c(null, "CREATE INDEX CityEntity_id ON CityEntity(id)", null)
        c(null, "CREATE INDEX CountryEntity_id ON CountryEntity(id)", null)
        c(null, "CREATE INDEX FileEntity_id ON FileEntity(id)", null)
        c(null, "CREATE INDEX FileEntity_user_id ON FileEntity(userId)", null)
        c(null, "CREATE INDEX InterestEntity_id ON InterestEntity(id)", null)
        // JobEntity gets an index on name, on top of its unique id, so lookups by job name can use
        // it.
        c(null, "CREATE INDEX job_name ON JobEntity(name)", null)
        c(null, "CREATE INDEX message_id ON MessageEntity(id)", null)
        c(null, "CREATE INDEX message_remote_id ON MessageEntity(remoteId)", null)
        c(
            null,
            "CREATE INDEX message_client_request_id ON MessageEntity(clientRequestId)",
            null
        )
        // chatId is indexed alone here and also as the leading column of three composite indexes
        // below. A query filtering only on chatId can be served by either kind.
        c(null, "CREATE INDEX message_chat_id ON MessageEntity(chatId)", null)
        c(
            null,
            "CREATE INDEX message_created_at_millis ON MessageEntity(createdAtMillis)",
            null
        )
        // The column order is chatId first and then senderUser. The index helps queries that fix
        // chatId, optionally together with senderUser, but not queries on senderUser alone.
        c(
            null,
            "CREATE INDEX message_chat_id_sender_user ON MessageEntity(chatId, senderUser)",
            null
        )
        c(
            null,
            "CREATE INDEX message_chat_id_status ON MessageEntity(chatId, status)",
            null
        )
        // This index leads with status and then type, without chatId. It serves filters on status,
        // or on status and type together, across all chats.
        c(
            null,
            "CREATE INDEX message_chat_id_status_type ON MessageEntity(status, type)",
            null
        )
        // With three columns, a query fixing chatId, status and seen together can be answered from
        // this index alone.
        c(
            null,
            "CREATE INDEX message_chat_id_seen ON MessageEntity(chatId, status, seen)",
            null
        )
        // MessageReaction's unique constraint leads with userId. This separate index gives lookups
        // by messageId alone an index to use.
        c(
            null,
            "CREATE INDEX reaction_message ON MessageReaction(messageId)",
            null
        )
        c(null, "CREATE INDEX ProvinceEntity_id ON ProvinceEntity(id)", null)
        c(null, "CREATE INDEX PublicProfileEntity_Id ON PublicProfileEntity(id)", null)
        // The column order matches the table comment above: isDefault first, then createdAtMillis.
        // A sort in that same order can use the index.
        c(
            null,
            "CREATE INDEX reaction_sort ON ReactionEntity(isDefault, createdAtMillis)",
            null
        )
        c(null, "CREATE INDEX sticker_id_index ON StickerEntity(id)", null)
        // This index covers syncedAt, the integer sync stamp on StickerEntity.
        c(
            null,
            "CREATE INDEX sticker_synced_index ON StickerEntity(syncedAt)",
            null
        )
    }

    /**
     * The run block's last expression is the for loop, so the method evaluates to Unit. Each loop
     * value k applies the step that moves the schema from k to k+1. For example, oldVersion 3 with
     * newVersion 7 runs steps 3, 4, 5 and 6 in that order.
     */
    override fun j(
        db: b_2,
        oldVersion: Int,
        newVersion: Int
    ) = i_2(db).run {
        // The callbacks are copied with length 0, so neither check below fails
        val callbackCopies = callbacks.copyOf(0)
        // This list is created empty here and passed, still empty, to l_2.J0 on the next lines.
        val pendingCallbacks = ArrayList<E4.a_2>()
        if (callbackCopies.isNotEmpty()) {
            throw NullPointerException()
        }
        val iterator = l_2.J0(De.a_2(0), pendingCallbacks).iterator()
        if (iterator.hasNext()) {
            iterator.next()
            throw ClassCastException()
        }
        // until excludes newVersion itself. When oldVersion is equal to or above newVersion, the
        // loop body never runs and nothing changes.
        for (version in oldVersion until newVersion) {
            // Loop values other than 2 to 6 match no branch, so those iterations do nothing. For
            // example, starting from oldVersion 1 skips iteration 1 and only begins changing
            // tables at 2.
            when (version) {
                2 -> {
                    // The table is dropped first, which discards its existing rows, and then
                    // recreated with only id and logoId. Steps 5 and 6 later widen it to the
                    // layout g declares.
                    c(null, "DROP TABLE IF EXISTS AppSettingEntity", null)
                    c(
                        null,
                        """CREATE TABLE AppSettingEntity (
    id INTEGER PRIMARY KEY,
    logoId INTEGER NOT NULL
)""", null
                    )
                    // The table is dropped here and recreated further down in this same step.
                    // Between the drop and the create, the two preference rows are removed.
                    c(null, "DROP TABLE IF EXISTS PublicProfileEntity", null)
                    // Only rows whose key equals one of the two quoted names are deleted. Every
                    // other preference row survives this step.
                    c(
                        null,
                        "DELETE FROM PreferencesEntity WHERE key == \"profile_state\"",
                        null
                    )
                    c(
                        null,
                        "DELETE FROM PreferencesEntity WHERE key == \"isFirstTimeIncreasingBalanceKey\"",
                        null
                    )
                    // IF EXISTS lets this run whether or not the index is still present after the
                    // table drop. That way the CREATE INDEX further down cannot meet an existing
                    // name.
                    c(null, "DROP INDEX IF EXISTS PublicProfileEntity_Id", null)
                    c(
                        null,
                        """CREATE TABLE PublicProfileEntity (
  id TEXT PRIMARY KEY NOT NULL UNIQUE,
  lookingFor INTEGER NOT NULL,
  bio TEXT,
  birthDate TEXT,
  viewName TEXT NOT NULL,
  countryId TEXT,
  originalityId TEXT,
  provinceId TEXT,
  city TEXT,
  whyHere INTEGER,
  weight INTEGER,
  height INTEGER,
  income INTEGER,
  relStatus INTEGER,
  degree INTEGER,
  pet INTEGER,
  phone INTEGER,
  familyCount INTEGER,
  childrenCount INTEGER,
  houseInfo INTEGER,
  lust INTEGER,
  drink INTEGER,
  smoke INTEGER,
  health INTEGER,
  language TEXT,
  religion INTEGER,
  carId TEXT,
  jobId TEXT,
  interests TEXT,
  verified INTEGER NOT NULL,
  gender INTEGER,
  instantMessageStatus INTEGER,
  likedByYou INTEGER,
  likedYou INTEGER,
  disLiked INTEGER,
  isBlocked INTEGER,
  isMatched INTEGER,
  distance INTEGER

)""", null
                    )
                    c(
                        null,
                        "CREATE INDEX PublicProfileEntity_Id ON PublicProfileEntity(id)",
                        null
                    )
                    // CountryEntity goes through the same sequence used for PublicProfileEntity:
                    // drop the table, drop its index if present, recreate the table, then recreate
                    // the index.
                    c(null, "DROP TABLE IF EXISTS CountryEntity", null)
                    c(null, "DROP INDEX IF EXISTS CountryEntity_id", null)
                    c(
                        null, """CREATE TABLE CountryEntity (
  id TEXT PRIMARY KEY NOT NULL UNIQUE,
  name TEXT NOT NULL,
  native TEXT NOT NULL,
  emoji TEXT,
  flagFilename TEXT NOT NULL
)""", null
                    )
                    c(null, "CREATE INDEX CountryEntity_id ON CountryEntity(id)", null)
                    // CoinCostEntity is dropped and recreated below with the columns g uses. All
                    // rows in RewardSettingsEntity are deleted but the table keeps its shape.
                    c(null, "DROP TABLE IF EXISTS CoinCostEntity", null)
                    c(null, "DROP TABLE IF EXISTS AdSettignsEntity", null)
                    c(null, "DELETE FROM RewardSettingsEntity", null)
                    c(
                        null,
                        """CREATE TABLE CoinCostEntity (
    id INTEGER PRIMARY KEY,
    instantMessageCost INTEGER NOT NULL ,
    voiceChatCost INTEGER NOT NULL ,
    reactionCost INTEGER NOT NULL ,
    undoLikeCost INTEGER NOT NULL ,
    undoDislikeCost INTEGER NOT NULL,
    homeCountryFilterCost INTEGER NOT NULL,
    homeOriginalityFilterCost INTEGER NOT NULL
)""", null
                    )
                    // AppVersionEntity is rebuilt with the same columns as in g, so any stored
                    // version or address row is lost.
                    c(null, "DROP TABLE IF EXISTS AppVersionEntity", null)
                    c(
                        null,
                        """CREATE TABLE AppVersionEntity (
    id INTEGER PRIMARY KEY,
    minVersion INTEGER NOT NULL,
    latestVersion INTEGER NOT NULL,
    serverAddress TEXT,
    downloadLink TEXT,
    instagramAddress TEXT,
    telegramAddress TEXT,
    twitterAddress TEXT
)""", null
                    )
                    // The reaction table is rebuilt and its sort index recreated after it, because
                    // the index cannot be built before the table exists.
                    c(null, "DROP TABLE IF EXISTS ReactionEntity", null)
                    c(null, "DROP INDEX IF EXISTS reaction_sort", null)
                    c(
                        null,
                        """CREATE TABLE ReactionEntity (
    id TEXT PRIMARY KEY,
    url TEXT NOT NULL,
    isDefault INTEGER NOT NULL,
    createdAt TEXT NOT NULL,
    updatedAt TEXT NOT NULL,
    createdAtMillis INTEGER NOT NULL
)""", null
                    )
                    c(
                        null,
                        "CREATE INDEX reaction_sort ON ReactionEntity(isDefault, createdAtMillis)",
                        null
                    )
                    c(null, "DELETE FROM MessageEntity WHERE MessageEntity.fileData != null", null)
                     // This statement creates AdSettingEntity with the same columns as g. It is
                     // issued without IF NOT EXISTS.
                     c(
                        null,
                        """CREATE TABLE AdSettingEntity (
    id INTEGER PRIMARY KEY,
    homeInterstitialInterval INTEGER NOT NULL,
    homeInterstitialAdmob INTEGER NOT NULL ,
    homeInterstitialCustom INTEGER NOT NULL ,

    dialogAdInterval INTEGER NOT NULL,
    dialogAd INTEGER NOT NULL ,

    displayProfileBannerAdmob INTEGER NOT NULL ,
    displayProfileBannerCustom INTEGER NOT NULL ,

    activityBannerInterval INTEGER NOT NULL ,
    activityBannerAdmob INTEGER NOT NULL ,
    activityBannerCustom INTEGER NOT NULL ,

    nearbyBannerAdmob INTEGER NOT NULL ,
    nearbyBannerCustom INTEGER NOT NULL ,

    menuBannerAdmob INTEGER NOT NULL ,
    menuBannerCustom INTEGER NOT NULL ,

    rewardedAdmob INTEGER NOT NULL ,
    rewardedCustom INTEGER NOT NULL,

    bannerAdUnit TEXT,
    menuBannerAdUnit TEXT,
    interstitialAdUnit TEXT,
    rewardedAdUnit TEXT

)""", null
                    )
                    // StickerEntity and its two indexes are created here with the layout and index
                    // names that g uses.
                    c(
                        null, """CREATE TABLE StickerEntity (
    id TEXT PRIMARY KEY NOT NULL UNIQUE,
    fileName TEXT NOT NULL,
    syncedAt INTEGER NOT NULL
)""", null
                    )
                    c(null, "CREATE INDEX sticker_id_index ON StickerEntity(id)", null)
                    c(
                        null,
                        "CREATE INDEX sticker_synced_index ON StickerEntity(syncedAt)",
                        null
                    )
                        // The message table and all nine of its indexes are dropped before the
                        // recreate. The table comes back without an editStatus column, which step
                        // 4 adds later.
                        c(null, "DROP TABLE IF EXISTS MessageEntity", null)
                        c(null, "DROP INDEX IF EXISTS message_id", null)
                        c(null, "DROP INDEX IF EXISTS message_remote_id", null)
                        c(null, "DROP INDEX IF EXISTS message_client_request_id", null)
                        c(null, "DROP INDEX IF EXISTS message_chat_id", null)
                        c(null, "DROP INDEX IF EXISTS message_created_at_millis", null)
                        c(null, "DROP INDEX IF EXISTS message_chat_id_sender_user", null)
                        c(null, "DROP INDEX IF EXISTS message_chat_id_status", null)
                        c(null, "DROP INDEX IF EXISTS message_chat_id_status_type", null)
                        c(null, "DROP INDEX IF EXISTS message_chat_id_seen", null)
                        c(
                            null,
                            """CREATE TABLE MessageEntity (
    id INTEGER PRIMARY KEY,
    remoteId TEXT UNIQUE ,
    clientRequestId INTEGER NOT NULL UNIQUE,
    senderUser TEXT NOT NULL,
    chatId TEXT NOT NULL,
    edited INTEGER NOT NULL,
    file TEXT,
    duration INTEGER,
    message TEXT,
    sticker TEXT,
    replayMessageId TEXT,
    seen INTEGER NOT NULL,
    deleted INTEGER NOT NULL,
    type INTEGER NOT NULL,
    updatedAt TEXT NOT NULL,
    createdAt TEXT NOT NULL,
    createdAtMillis INTEGER NOT NULL,
    updatedAtMillis INTEGER NOT NULL,
    status INTEGER NOT NULL,
    syncedByServer INTEGER NOT NULL,
    fileData BLOB,
    uploadProgress INTEGER
)""", null
                        )
                        // The indexes are rebuilt only after the new MessageEntity exists, using
                        // the same names and columns as in g.
                        c(null, "CREATE INDEX message_id ON MessageEntity(id)", null)
                        c(null, "CREATE INDEX message_remote_id ON MessageEntity(remoteId)", null)
                        c(
                            null,
                            "CREATE INDEX message_client_request_id ON MessageEntity(clientRequestId)",
                            null
                        )
                        c(null, "CREATE INDEX message_chat_id ON MessageEntity(chatId)", null)
                        c(
                            null,
                            "CREATE INDEX message_created_at_millis ON MessageEntity(createdAtMillis)",
                            null
                        )
                        c(
                            null,
                            "CREATE INDEX message_chat_id_sender_user ON MessageEntity(chatId, senderUser)",
                            null
                        )
                        c(
                            null,
                            "CREATE INDEX message_chat_id_status ON MessageEntity(chatId, status)",
                            null
                        )
                        c(
                            null,
                            "CREATE INDEX message_chat_id_status_type ON MessageEntity(status, type)",
                            null
                        )
                        c(
                            null,
                            "CREATE INDEX message_chat_id_seen ON MessageEntity(chatId, status, seen)",
                            null
                        )
                }
                // Step 3 touches only FileEntity. Dropping it discards every stored file row
                // before the table is rebuilt with the layout g uses.
                3 -> {
                    c(null, "DROP TABLE IF EXISTS FileEntity", null)
                    c(
                        null,
                        """CREATE TABLE FileEntity (
  id TEXT PRIMARY KEY NOT NULL UNIQUE,
  userId TEXT NOT NULL,
  cover TEXT,
  previewSmall TEXT,
  previewMedium TEXT,
  video TEXT,
  mime TEXT,
  isDefault INTEGER NOT NULL,
  defaultAvatarId TEXT,
  createdAt TEXT
)""", null
                    )
                    // The index drops come after the table has been recreated. IF EXISTS keeps
                    // them from failing when the indexes have already gone, and the CREATE INDEX
                    // calls that follow then succeed.
                    c(null, "DROP INDEX IF EXISTS FileEntity_id", null)
                    c(null, "DROP INDEX IF EXISTS FileEntity_user_id", null)
                    c(null, "CREATE INDEX FileEntity_id ON FileEntity(id)", null)
                    c(null, "CREATE INDEX FileEntity_user_id ON FileEntity(userId)", null)
                }
                4 -> {
                    // Dropping MessageEntity here loses all stored messages. The table is then
                    // rebuilt with editStatus as a NOT NULL column, which matches g. Running steps
                    // 2 and 4 in sequence ends with that final shape.
                    c(null, "DROP TABLE IF EXISTS MessageEntity", null)
                    c(
                        null,
                        """CREATE TABLE MessageEntity (
    id INTEGER PRIMARY KEY,
    remoteId TEXT UNIQUE ,
    clientRequestId INTEGER NOT NULL UNIQUE,
    senderUser TEXT NOT NULL,
    chatId TEXT NOT NULL,
    edited INTEGER NOT NULL,
    editStatus INTEGER NOT NULL,
    file TEXT,
    duration INTEGER,
    message TEXT,
    sticker TEXT,
    replayMessageId TEXT,
    seen INTEGER NOT NULL,
    deleted INTEGER NOT NULL,
    type INTEGER NOT NULL,
    updatedAt TEXT NOT NULL,
    createdAt TEXT NOT NULL,
    createdAtMillis INTEGER NOT NULL,
    updatedAtMillis INTEGER NOT NULL,
    status INTEGER NOT NULL,
    syncedByServer INTEGER NOT NULL,
    fileData BLOB,
    uploadProgress INTEGER
)""", null
                    )
                    // The same nine message index names are dropped and then created again. This
                    // leaves the index set identical to the one g builds.
                    c(null, "DROP INDEX IF EXISTS message_id", null)
                    c(null, "DROP INDEX IF EXISTS message_remote_id", null)
                    c(null, "DROP INDEX IF EXISTS message_client_request_id", null)
                    c(null, "DROP INDEX IF EXISTS message_chat_id", null)
                    c(null, "DROP INDEX IF EXISTS message_created_at_millis", null)
                    c(null, "DROP INDEX IF EXISTS message_chat_id_sender_user", null)
                    c(null, "DROP INDEX IF EXISTS message_chat_id_status", null)
                    c(null, "DROP INDEX IF EXISTS message_chat_id_status_type", null)
                    c(null, "DROP INDEX IF EXISTS message_chat_id_seen", null)
                    c(null, "CREATE INDEX message_id ON MessageEntity(id)", null)
                    c(null, "CREATE INDEX message_remote_id ON MessageEntity(remoteId)", null)
                    c(
                        null,
                        "CREATE INDEX message_client_request_id ON MessageEntity(clientRequestId)",
                        null
                    )
                    c(null, "CREATE INDEX message_chat_id ON MessageEntity(chatId)", null)
                    c(
                        null,
                        "CREATE INDEX message_created_at_millis ON MessageEntity(createdAtMillis)",
                        null
                    )
                    c(
                        null,
                        "CREATE INDEX message_chat_id_sender_user ON MessageEntity(chatId, senderUser)",
                        null
                    )
                    c(
                        null,
                        "CREATE INDEX message_chat_id_status ON MessageEntity(chatId, status)",
                        null
                    )
                    c(
                        null,
                        "CREATE INDEX message_chat_id_status_type ON MessageEntity(status, type)",
                        null
                    )
                    c(
                        null,
                        "CREATE INDEX message_chat_id_seen ON MessageEntity(chatId, status, seen)",
                        null
                    )
                }
                // AppSettingEntity is rebuilt with integrityCheck added, and any row saved under
                // the two-column layout from step 2 is discarded.
                5 -> {
                    c(null, "DROP TABLE IF EXISTS AppSettingEntity", null)
                    c(
                        null,
                        """CREATE TABLE AppSettingEntity (
    id INTEGER PRIMARY KEY,
    logoId INTEGER NOT NULL,
    integrityCheck INTEGER NOT NULL
)""", null
                    )
                }
                // This is the last step handled. It rebuilds AppSettingEntity with
                // fingerprintRequired, so the table now matches the definition in g.
                6 -> {
                    c(null, "DROP TABLE IF EXISTS AppSettingEntity", null)
                    c(
                        null,
                        """CREATE TABLE AppSettingEntity (
    id INTEGER PRIMARY KEY,
    logoId INTEGER NOT NULL,
    integrityCheck INTEGER NOT NULL,
    fingerprintRequired INTEGER NOT NULL
)""", null
                    )
                }
            }
        }
    }
}
