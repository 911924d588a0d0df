package app.profile.components

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlSchema
import app.chat.database.EntityDao
import app.database.SqlDriver

/**
 * The app's SQLDelight database on one driver: one query holder per .sq file, each an EntityDao
 * whose kind tells the files apart (findById reads cars for 7, interests for 9, jobs for 10, cities
 * for 12, countries for 13 and provinces for the rest). The callers name the holders as below;
 * each comment gives the .sq file whose statements the holder's callers run.
 */
class ProfileComponents(driver: SqlDriver) : TransacterImpl(driver) {
    /** Chat.sq */
    val chatSummaryQueries = EntityDao(driver, 0)

    /** Draft.sq */
    val messageQueries = EntityDao(driver, 1)

    /** Message.sq */
    val chatQueries = EntityDao(driver, 2)

    /** MessageReaction.sq */
    val reactionQueries = EntityDao(driver, 3)

    /** Reaction.sq */
    val attachmentQueries = EntityDao(driver, 4)

    /** InstantMessage.sq */
    val instantMessageQueries = EntityDao(driver, 5)

    /** UsersInChatEntity.sq */
    val usersInChatQueries = EntityDao(driver, 6)

    /** Car.sq */
    val carDao = EntityDao(driver, 7)

    /** PublicProfile.sq */
    val profileDao = EntityDao(driver, 8)

    /** Interest.sq */
    val interestDao = EntityDao(driver, 9)

    /** Job.sq */
    val jobDao = EntityDao(driver, 10)

    /** Province.sq */
    val provinceDao = EntityDao(driver, 11)

    /** City.sq */
    val cityDao = EntityDao(driver, 12)

    /** Country.sq */
    val avatarDao = EntityDao(driver, 13)

    /** File.sq */
    val categoryDao = EntityDao(driver, 14)

    /** Preferences.sq */
    val storage = EntityDao(driver, 15)

    /** AdSetting.sq */
    val adSettingQueries = EntityDao(driver, 16)

    /** RewardSettings.sq */
    val rewardSettingsQueries = EntityDao(driver, 17)

    /** AppSetting.sq */
    val appSettingQueries = EntityDao(driver, 18)

    /** CoinCost.sq */
    val coinCostQueries = EntityDao(driver, 19)

    /** AppVersion.sq */
    val appVersionQueries = EntityDao(driver, 20)

    /** RewardList.sq */
    val rewardListQueries = EntityDao(driver, 21)

    companion object {
        /**
         * The database's schema, version 7. Its create and upgrade statements stand in
         * app.database.SchemaMigration, the open-helper callback the driver is opened with, which
         * runs them on the database itself; they are not run through a driver.
         */
        val Schema = object : SqlSchema<QueryResult.Value<Unit>> {
            override val version: Long = 7

            override fun create(driver: SqlDriver): QueryResult.Value<Unit> =
                throw UnsupportedOperationException("The database is created by SchemaMigration")

            override fun migrate(
                driver: SqlDriver,
                oldVersion: Long,
                newVersion: Long,
                vararg callbacks: AfterVersion
            ): QueryResult.Value<Unit> =
                throw UnsupportedOperationException("The database is upgraded by SchemaMigration")
        }
    }
}
