package app.flow

import androidx.datastore.preferences.core.Preferences
import app.appearance.CustomLanguage
import app.appearance.EnglishLanguage
import app.appearance.Language
import app.appearance.PersianLanguage
import app.cash.sqldelight.Query
import app.cash.sqldelight.db.SqlCursor
import app.chat.database.GetMessageReactions
import app.chat.database.MessageEntity
import app.chat.database.QueryDispatcher
import app.chat.database.ReactionRowMapper
import app.chat.database.SelectQuery
import app.chat.mapper.toChatItem
import app.control.ToggleGroup
import app.control.Toggleable
import app.datastore.PreferenceKeys
import app.datastore.PreferencesRepository
import app.datastore.SavedValue
import app.json.JsonHolder
import app.ads.settings.LanguageManager
import app.logging.LogLevel
import app.logging.Logger2
import app.prefs.SettingsManager
import app.serialization.MessageModel
import app.serialization.ReactionModel
import app.setting.remote.AdSettingModel
import app.setting.remote.AppSettingModel
import app.setting.remote.AppVersionModel
import app.setting.remote.CoinCostModel
import app.setting.remote.RemoteAppSettingModel
import app.setting.remote.RewardSettingsModel
import app.settings.GetAllSettingsEntity
import app.sync2.ChatSyncStore
import app.sync2.driver
import app.sync2.notifyQueries
import app.ui.util.UiUtils
import kotlinx.coroutines.flow.FlowCollector
import org.koin.core.context.GlobalContext

/**
 * The flow-operator collectors that CoroutineAdapter builds (moved out of the R8-merged
 * app.profile.SettingsSyncer, same tags): 0 maps the joined settings query to the
 * RemoteAppSettingModel, 2 reads ChatSyncStore's messages with their reactions, 13 reads the
 * stored value, 16 passes on the messages of one chat, 18 maps the stored language code, 20 emits
 * whether any toggle of the ToggleGroup is enabled. Each branch casts delegate, extra and the
 * emitted value to its own types.
 */
@Suppress("UNCHECKED_CAST")
class QueryConfig(
    @JvmField val tag: Int,
    @JvmField val delegate: Any?,
    @JvmField val extra: Any?
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> {
                val list = (value as Query<*>).executeAsList()
                // When the settings query returns more than one row, every settings table is
                // cleared. The first row is still mapped below, because the list was read before
                // the deletes.
                if (list.size > 1) {
                    val database = (extra as SettingsRepository).database
                    // Each delete passes the same identifier to execute and notifyQueries, and
                    // notifies under the table name so listeners on that table re-run their
                    // queries.
                    database.adSettingQueries.driver.execute(-2081669890, "DELETE FROM AdSettingEntity", 0)
                    database.adSettingQueries.notifyQueries(-2081669890) { emit -> emit("AdSettingEntity") }
                    database.rewardSettingsQueries.driver.execute(108161906, "DELETE FROM RewardSettingsEntity", 0)
                    database.rewardSettingsQueries.notifyQueries(108161906) { emit -> emit("RewardSettingsEntity") }
                    database.appSettingQueries.driver.execute(-684349419, "DELETE FROM AppSettingEntity", 0)
                    database.appSettingQueries.notifyQueries(-684349419) { emit -> emit("AppSettingEntity") }
                    database.coinCostQueries.driver.execute(-751803802, "DELETE FROM CoinCostEntity", 0)
                    database.coinCostQueries.notifyQueries(-751803802) { emit -> emit("CoinCostEntity") }
                    database.appVersionQueries.driver.execute(993621645, "DELETE FROM AppVersionEntity", 0)
                    database.appVersionQueries.notifyQueries(993621645) { emit -> emit("AppVersionEntity") }
                }
                // No row yields a default RemoteAppSettingModel, so downstream always gets a value
                // even for an empty table.
                val row = list.firstOrNull() as GetAllSettingsEntity?
                val settings = if (row != null) {
                    GlobalContext.get().get<SettingsManager>()
                    RemoteAppSettingModel(
                        adSettings = AdSettingModel(
                            homeInterstitialInterval = row.homeInterstitialInterval.toInt(),
                            homeInterstitialAdmob = UiUtils.isOne(row.homeInterstitialAdmob),
                            homeInterstitialCustom = UiUtils.isOne(row.homeInterstitialCustom),
                            dialogAdInterval = row.dialogAdInterval.toInt(),
                            dialogAd = UiUtils.isOne(row.dialogAd),
                            displayProfileBannerAdmob = UiUtils.isOne(row.displayProfileBannerAdmob),
                            displayProfileBannerCustom = UiUtils.isOne(row.displayProfileBannerCustom),
                            activityBannerInterval = row.activityBannerInterval.toInt(),
                            activityBannerAdmob = UiUtils.isOne(row.activityBannerAdmob),
                            activityBannerCustom = UiUtils.isOne(row.activityBannerCustom),
                            nearbyBannerAdmob = UiUtils.isOne(row.nearbyBannerAdmob),
                            nearbyBannerCustom = UiUtils.isOne(row.nearbyBannerCustom),
                            menuBannerAdmob = UiUtils.isOne(row.menuBannerAdmob),
                            menuBannerCustom = UiUtils.isOne(row.menuBannerCustom),
                            rewardedAdmob = UiUtils.isOne(row.rewardedAdmob),
                            false,
                            bannerAdUnit = row.bannerAdUnit ?: "YOUR_BANNER_AD_UNIT_ID",
                            menuBannerAdUnit = row.menuBannerAdUnit ?: "YOUR_BANNER_AD_UNIT_ID",
                            interstitialAdUnit = row.interstitialAdUnit ?: "YOUR_INTERSTITIAL_AD_UNIT_ID",
                            rewardedAdUnit = row.rewardedAdUnit ?: "YOUR_REWARDED_AD_UNIT_ID"
                        ),
                        rewardSettings = RewardSettingsModel(
                            dailyReward = run {
                                val str = row.dailyReward
                                try {
                                    JsonHolder.json.decodeFromString<List<Int>?>(str)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    Logger2.log(
                                        LogLevel.ASSERT,
                                        null,
                                        e,
                                        "Unable to deserialize json object $Unit"
                                    )
                                    null
                                }
                            }!!,
                            completeProfileReward = row.completeProfileReward.toInt(),
                            completeBaseInfoReward = row.completeBaseInfoReward.toInt(),
                            rewardPerEachReferral = row.rewardPerEachReferral.toInt(),
                            watchVideoReward = row.watchVideoReward.toInt(),
                            verifyBadgeReward = row.verifyBadgeReward.toInt(),
                            followInstagramReward = row.followInstagramReward.toInt(),
                            followTelegramReward = row.followTelegramReward.toInt()
                        ),
                        coinCost = CoinCostModel(
                            row.instantMessageCost.toInt(),
                            row.voiceChatCost.toInt(),
                            row.reactionCost.toInt(),
                            row.undoLikeCost.toInt(),
                            row.undoDislikeCost.toInt(),
                            row.homeCountryFilterCost.toInt(),
                            row.homeOriginalityFilterCost.toInt()
                        ),
                        appVersion = AppVersionModel(
                            minVersion = row.minVersion.toInt(),
                            latestVersion = row.latestVersion.toInt(),
                            serverAddress = row.serverAddress,
                            downloadLink = row.downloadLink,
                            instagramAddress = row.instagramAddress ?: "https://instagram.com/sampleapp",
                            telegramAddress = row.telegramAddress ?: "https://t.me/sampleapp",
                            twitterAddress = row.twitterAddress ?: "http://x.com/sampleapp"
                        ),
                        appSetting = AppSettingModel(
                            row.logoId.toInt(),
                            UiUtils.isOne(row.integrityCheck),
                            UiUtils.isOne(row.fingerprintRequired)
                        )
                    )
                } else RemoteAppSettingModel()
                (delegate as FlowCollector<Any?>).emit(settings)
            }

            2 -> {
                // The output keeps the query's row order and size. Each message with an id costs
                // one more reaction query, so 20 messages can mean 21 queries.
                val rows = (value as Query<MessageEntity>).executeAsList()
                val arrayList = ArrayList<Any?>(rows.size)
                for (message in rows) {
                    val reactions = ArrayList<ReactionModel>()
                    val messageId = message.remoteId
                    // A message without an id is still emitted, with an empty reaction list.
                    if (messageId != null) {
                        val queries = (extra as ChatSyncStore).chatQueries
                        val rowMapper = ReactionRowMapper()
                        val dispatcher = QueryDispatcher(rowMapper, 22)
                        for (reaction in SelectQuery(2, queries, messageId, dispatcher as (SqlCursor) -> GetMessageReactions).executeAsList()) {
                            reactions.add(
                                ReactionModel(
                                    id = reaction.reactionId,
                                    userId = reaction.userId,
                                    url = reaction.url,
                                    isDefault = UiUtils.isOne(reaction.isDefault),
                                    createdAt = reaction.createdAt,
                                    updatedAt = reaction.updatedAt,
                                    createdAtMillis = reaction.createdAtMillis
                                )
                            )
                        }
                    }
                    arrayList.add(message.toChatItem(reactions))
                }
                (delegate as FlowCollector<Any?>).emit(arrayList)
            }

            13 -> {
                val preferences = value as Preferences
                extra as PreferencesRepository
                // A missing key gives SavedValue(null) rather than skipping the emission.
                val stored = preferences[PreferenceKeys.VALUE]
                val saved = SavedValue(stored)
                (delegate as FlowCollector<Any?>).emit(saved)
            }

            16 -> {
                // Plain equality test: a null extra lets through only messages whose chatId is
                // also null.
                if ((value as MessageModel).chatId == extra as String?) {
                    (delegate as FlowCollector<Any?>).emit(value)
                }
            }

            18 -> {
                // A null code falls back to the language manager's current value. Any code other
                // than the three handled ones throws IllegalArgumentException, which ends this
                // collection.
                val code = value as String?
                val language: Language = if (code != null) {
                    when (code) {
                        "" -> CustomLanguage("")
                        "en" -> EnglishLanguage.ENGLISH
                        "fa" -> PersianLanguage.PERSIAN
                        else -> throw IllegalArgumentException(
                            "Unknown Language state value: ".plus(
                                code
                            )
                        )
                    }
                } else {
                    (extra as LanguageManager).languageFlow.value as CustomLanguage?
                        ?: CustomLanguage("")
                }
                (delegate as FlowCollector<Any?>).emit(language)
            }

            20 -> {
                (value as Number).toInt()
                val group = extra as ToggleGroup
                // Emits true when at least one toggle is enabled. An empty group emits false.
                val anyEnabled = group.items.any { (it as Toggleable).isEnabled() }
                (delegate as FlowCollector<Any?>).emit(anyEnabled)
            }
        }
    }
}
