/*
 * Pulls the remote app settings, stores each section as a row in its own settings table, and
 * returns an in-memory model built from the same response. fetchSettings is the main path: it
 * calls the API once and writes the ad, app, reward, coin-cost and app-version rows in that order,
 * each by an execute followed by notifyQueries with the same number. It then hands the ad section
 * to the ConfigRepository taken from Koin. The class also exposes the local data source, a
 * settings state flow that settings and settingsStateView share, and the show-case flags read from
 * the settings store.
 */
package app.chat

import holder.KoinHolder
import coroutine.RemoteSettingsSource as ApiService
import app.database.QueryNotifier
import app.database.SqlDriver
import app.database.StatementBinder
import org.koin.core.registry.ScopeRegistry
import app.runtime.Session
import app.setting.remote.AdSettingModel
import app.setting.remote.AppSettingModel
import app.setting.remote.AppVersionModel
import app.setting.remote.CoinCostModel
import app.setting.remote.RemoteAppSettingModel
import app.setting.remote.RewardSettingsModel
import app.settings.AdSettingEntity
import app.settings.AppSettingEntity
import app.settings.AppVersionEntity
import app.settings.CoinCostEntity
import app.settings.RewardSettingsEntity
import app.util.FlowExtensions
import app.util.JsonHolder
import app.util.LogLevel
import app.util.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.encodeToString
import app.sync2.driver
import app.sync2.execute
import app.sync2.notifyQueries
import app.ui.util.UiUtils.booleanToLong
import region.ConfigRepository

/**
 * api supplies the settings response, and database supplies both the settings database that
 * fetchSettings writes and the settings store behind the show-case flow.
 */
class DatabaseHolder(
    private val api: ApiService,
    private val database: UserLocalDataSource,
    private val settingsCache: SharedPreference
) : SessionProvider {

    /**
     * The session is looked up from Koin on each call rather than cached.
     */
    override fun session(): Session = KoinHolder.getKoin()

    /**
     * Starts as a default RemoteAppSettingModel. fetchSettings never writes it, so it changes only
     * through the public mutable settings field.
     */
    private val settingsState = MutableStateFlow(RemoteAppSettingModel())
    /**
     * Wraps the "show_case" state flow of the settings store, first turned into a StateFlow by
     * FlowExtensions.toStateFlow, in a MappedFlow. flow() below only casts this result.
     */
    fun observeShowCase(): Flow<*> =
        MappedFlow(FlowExtensions.toStateFlow(database.settingsStore.stateFlow("show_case")), 1)
    /**
     * Read-only view of the same settingsState instance that settings exposes mutably, so a value
     * set through settings shows up here too.
     */
    val settingsStateView: StateFlow<RemoteAppSettingModel> = settingsState

    /** The settings as last stored (AdSettingsLoader's collector keeps it in step with the tables). */
    @JvmField
    val settings: MutableStateFlow<RemoteAppSettingModel> = settingsState

    /** The repository whose database and preferences hold the settings. */
    @JvmField
    val profileRepository: UserLocalDataSource = database
    /**
     * Returns profileRepository, which is the constructor's database, so profile,
     * profileRepository and the private database field are one object.
     */
    val profile: UserLocalDataSource
        get() = profileRepository

    /** The show-case flags ("show_case"): show-case id to shown, null while none are stored. */
    @Suppress("UNCHECKED_CAST")
    fun flow(): Flow<Map<Int, Boolean>?> = observeShowCase() as Flow<Map<Int, Boolean>?>

    /**
     * If the API call throws, nothing has been written yet. The returned model is not put into
     * settingsState here, so a caller that wants the state flow to change must set it from the
     * return value.
     */
    suspend fun fetchSettings(): RemoteAppSettingModel {
        val response = api.fetchSettings()
        // All five tables below are written through this one settings database handle.
        val settingsDatabase = database.settingsDatabase

        // Interval values are widened with toLong, and every ad flag goes through booleanToLong.
        // The four ad unit strings are copied exactly as the response gives them, with no
        // defaults.
        val adSetting = AdSettingEntity(
            homeInterstitialInterval = response.data.adSettings.homeInterstitialInterval.toLong(),
            homeInterstitialAdmob = booleanToLong(response.data.adSettings.homeInterstitialAdmob),
            homeInterstitialCustom = booleanToLong(response.data.adSettings.homeInterstitialCustom),
            dialogAdInterval = response.data.adSettings.dialogAdInterval.toLong(),
            dialogAd = booleanToLong(response.data.adSettings.dialogAd),
            displayProfileBannerAdmob = booleanToLong(response.data.adSettings.displayProfileBannerAdmob),
            displayProfileBannerCustom = booleanToLong(response.data.adSettings.displayProfileBannerCustom),
            activityBannerInterval = response.data.adSettings.activityBannerInterval.toLong(),
            activityBannerAdmob = booleanToLong(response.data.adSettings.activityBannerAdmob),
            activityBannerCustom = booleanToLong(response.data.adSettings.activityBannerCustom),
            nearbyBannerAdmob = booleanToLong(response.data.adSettings.nearbyBannerAdmob),
            nearbyBannerCustom = booleanToLong(response.data.adSettings.nearbyBannerCustom),
            menuBannerAdmob = booleanToLong(response.data.adSettings.menuBannerAdmob),
            menuBannerCustom = booleanToLong(response.data.adSettings.menuBannerCustom),
            rewardedAdmob = booleanToLong(response.data.adSettings.rewardedAdmob),
            bannerAdUnit = response.data.adSettings.bannerAdUnit,
            menuBannerAdUnit = response.data.adSettings.menuBannerAdUnit,
            interstitialAdUnit = response.data.adSettings.interstitialAdUnit,
            rewardedAdUnit = response.data.adSettings.rewardedAdUnit
        )
        // INSERT OR REPLACE lets a repeat fetch overwrite the row that has the same key instead of
        // failing on the conflict. execute and notifyQueries share one number, and each later
        // table repeats this pair with its own number.
        val adSettingQueries = settingsDatabase.adSettingEntityQueries
        (adSettingQueries.driver as SqlDriver).execute(
            -1900807503,
            "INSERT OR REPLACE INTO AdSettingEntity(id,homeInterstitialInterval , homeInterstitialAdmob,homeInterstitialCustom, dialogAdInterval , dialogAd, displayProfileBannerAdmob,displayProfileBannerCustom,activityBannerInterval,activityBannerAdmob,activityBannerCustom,nearbyBannerAdmob,nearbyBannerCustom,menuBannerAdmob,menuBannerCustom,rewardedAdmob,rewardedCustom, bannerAdUnit, menuBannerAdUnit, interstitialAdUnit, rewardedAdUnit)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            StatementBinder(adSetting, 4)
        )
        adSettingQueries.notifyQueries(-1900807503, QueryNotifier(3))

        // A missing logo id or a missing flag is stored as 0. For example, a response with
        // appSetting null stores integrityCheck 0 and fingerprintRequired 0, while present flags
        // go through booleanToLong.
        val appSetting = AppSettingEntity(
            logoId = response.data.appLogoId?.toLong() ?: 0,
            integrityCheck = response.data.appSetting?.integrityCheck?.let { booleanToLong(it) }
                ?: 0,
            fingerprintRequired = response.data.appSetting?.fingerprintRequired?.let {
                booleanToLong(it)
            } ?: 0
        )
        // Same replace-then-notify pair as the ad row, here for the single app setting row.
        val appSettingQueries = settingsDatabase.appSettingEntityQueries
        (appSettingQueries.driver as SqlDriver).execute(
            -623558918,
            "INSERT OR REPLACE INTO AppSettingEntity(id, logoId, integrityCheck, fingerprintRequired)\nVALUES (?, ?, ?, ?)",
            StatementBinder(appSetting, 5)
        )
        appSettingQueries.notifyQueries(-623558918, QueryNotifier(6))

        // If encoding the daily rewards fails, the error is logged and null is kept. The
        // non-null assertion below then throws, so the method stops before the reward row or any
        // later table is written.
        val serializedRewards = try {
            // dailyReward is kept as one JSON string encoded from the response value, not spread
            // over columns.
            JsonHolder.json.encodeToString(response.data.rewardSettings.dailyReward)
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.log(LogLevel.ASSERT, null, e, "Unable to serialize json object " + Unit)
            null
        }
        // Each missing reward amount is stored as 20. For example, watchVideoReward null stores 20
        // and 35 stores 35. dailyReward has no default because the assertion rejects null.
        val reward = RewardSettingsEntity(
            dailyReward = serializedRewards!!,
            completeProfileReward = response.data.rewardSettings.completeProfileReward?.toLong()
                ?: 20,
            completeBaseInfoReward = response.data.rewardSettings.completeBaseInfoReward?.toLong()
                ?: 20,
            rewardPerEachReferral = response.data.rewardSettings.rewardPerEachReferral?.toLong()
                ?: 20,
            watchVideoReward = response.data.rewardSettings.watchVideoReward?.toLong() ?: 20,
            verifyBadgeReward = response.data.rewardSettings.verifyBadgeReward?.toLong() ?: 20,
            followInstagramReward = response.data.rewardSettings.followInstagramReward?.toLong()
                ?: 20,
            followTelegramReward = response.data.rewardSettings.followTelegramReward?.toLong() ?: 20
        )
        val rewardSettingsQueries = settingsDatabase.rewardSettingsEntityQueries
        (rewardSettingsQueries.driver as SqlDriver).execute(
            142442685,
            "INSERT OR REPLACE INTO RewardSettingsEntity(id, dailyReward, completeProfileReward, completeBaseInfoReward, rewardPerEachReferral, watchVideoReward, verifyBadgeReward, followInstagramReward, followTelegramReward)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
            StatementBinder(reward, 9)
        )
        rewardSettingsQueries.notifyQueries(142442685, QueryNotifier(14))

        // Each missing coin cost is stored as 10. For example, reactionCost null stores 10, and
        // any present value is widened with toLong.
        val cost = CoinCostEntity(
            instantMessageCost = response.data.coinCost.instantMessageCost?.toLong() ?: 10,
            voiceChatCost = response.data.coinCost.voiceChatCost?.toLong() ?: 10,
            reactionCost = response.data.coinCost.reactionCost?.toLong() ?: 10,
            undoLikeCost = response.data.coinCost.undoLikeCost?.toLong() ?: 10,
            undoDislikeCost = response.data.coinCost.undoDislikeCost?.toLong() ?: 10,
            homeOriginalityFilterCost = response.data.coinCost.homeOriginalityFilterCost?.toLong() ?: 10,
            homeCountryFilterCost = response.data.coinCost.homeCountryFilterCost?.toLong() ?: 10
        )
        val coinCostQueries = settingsDatabase.coinCostEntityQueries
        (coinCostQueries.driver as SqlDriver).execute(
            1171787337,
            "INSERT OR REPLACE INTO CoinCostEntity(id, instantMessageCost, voiceChatCost, reactionCost, undoLikeCost, undoDislikeCost,homeCountryFilterCost,homeOriginalityFilterCost)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?)",
            StatementBinder(cost, 7)
        )
        coinCostQueries.notifyQueries(1171787337, QueryNotifier(10))

        // Missing version numbers are stored as 0. The download link and the address strings are
        // copied without defaults.
        val ap = AppVersionEntity(
            minVersion = response.data.appVersion.minVersion?.toLong() ?: 0,
            latestVersion = response.data.appVersion.latestVersion?.toLong() ?: 0,
            downloadLink = response.data.appVersion.downloadURL,
            serverAddress = response.data.appVersion.serverAddress,
            instagramAddress = response.data.appVersion.instagramAddress,
            telegramAddress = response.data.appVersion.telegramAddress,
            twitterAddress = response.data.appVersion.twitterAddress
        )
        val appVersionQueries = settingsDatabase.appVersionEntityQueries
        (appVersionQueries.driver as SqlDriver).execute(
            1362150274,
            "INSERT OR REPLACE INTO AppVersionEntity(id, minVersion, latestVersion, serverAddress, downloadLink, instagramAddress, telegramAddress, twitterAddress)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?)",
            StatementBinder(ap, 6)
        )
        appVersionQueries.notifyQueries(1362150274, QueryNotifier(8))

        // Resolved from Koin's root scope only after every table is written. A failure to resolve
        // it therefore ends the call with the new rows already stored.
        val configRepository = (KoinHolder.getKoin().scopeRegistry as ScopeRegistry).rootScope
            .get(ConfigRepository::class, null, null) as ConfigRepository

        // Keeps the response's own values rather than the stored Long forms. Nulls fall back to 0
        // for the logo and false for each flag.
        val localSettingModel = AppSettingModel(
            response.data.appLogoId ?: 0,
            response.data.appSetting?.integrityCheck ?: false,
            response.data.appSetting?.fingerprintRequired ?: false
        )

        // Built from the response, not read back from the rows just written, so it applies its own
        // defaults. rewardedCustom is always false, a null ad unit becomes a fixed placeholder
        // string, a null reward amount or coin cost becomes 20, null social links become fixed
        // strings and null versions become 0.
        val model = RemoteAppSettingModel(
            adSettings = AdSettingModel(
                homeInterstitialInterval = response.data.adSettings.homeInterstitialInterval,
                homeInterstitialAdmob = response.data.adSettings.homeInterstitialAdmob,
                homeInterstitialCustom = response.data.adSettings.homeInterstitialCustom,
                dialogAdInterval = response.data.adSettings.dialogAdInterval,
                dialogAd = response.data.adSettings.dialogAd,
                displayProfileBannerAdmob = response.data.adSettings.displayProfileBannerAdmob,
                displayProfileBannerCustom = response.data.adSettings.displayProfileBannerCustom,
                activityBannerInterval = response.data.adSettings.activityBannerInterval,
                activityBannerAdmob = response.data.adSettings.activityBannerAdmob,
                activityBannerCustom = response.data.adSettings.activityBannerCustom,
                nearbyBannerAdmob = response.data.adSettings.nearbyBannerAdmob,
                nearbyBannerCustom = response.data.adSettings.nearbyBannerCustom,
                menuBannerAdmob = response.data.adSettings.menuBannerAdmob,
                menuBannerCustom = response.data.adSettings.menuBannerCustom,
                rewardedAdmob = response.data.adSettings.rewardedAdmob,
                rewardedCustom = false,
                bannerAdUnit = response.data.adSettings.bannerAdUnit ?: "YOUR_BANNER_AD_UNIT_ID",
                menuBannerAdUnit = response.data.adSettings.menuBannerAdUnit ?: "YOUR_BANNER_AD_UNIT_ID",
                interstitialAdUnit = response.data.adSettings.interstitialAdUnit
                    ?: "YOUR_INTERSTITIAL_AD_UNIT_ID",
                rewardedAdUnit = response.data.adSettings.rewardedAdUnit ?: "YOUR_REWARDED_AD_UNIT_ID"
            ),
            rewardSettings = RewardSettingsModel(
                dailyReward = response.data.rewardSettings.dailyReward,
                completeProfileReward = response.data.rewardSettings.completeProfileReward ?: 20,
                completeBaseInfoReward = response.data.rewardSettings.completeBaseInfoReward ?: 20,
                rewardPerEachReferral = response.data.rewardSettings.rewardPerEachReferral ?: 20,
                watchVideoReward = response.data.rewardSettings.watchVideoReward ?: 20,
                verifyBadgeReward = response.data.rewardSettings.verifyBadgeReward ?: 20,
                followInstagramReward = response.data.rewardSettings.followInstagramReward ?: 20
            ),
            coinCost = CoinCostModel(
                response.data.coinCost.instantMessageCost ?: 20,
                response.data.coinCost.voiceChatCost ?: 20,
                response.data.coinCost.reactionCost ?: 20,
                response.data.coinCost.undoLikeCost ?: 20,
                response.data.coinCost.undoDislikeCost ?: 20,
                response.data.coinCost.homeCountryFilterCost ?: 20,
                response.data.coinCost.homeOriginalityFilterCost ?: 20
            ),
            appVersion = AppVersionModel(
                serverAddress = response.data.appVersion.serverAddress,
                downloadLink = response.data.appVersion.downloadURL,
                instagramAddress = response.data.appVersion.instagramAddress
                    ?: "https://instagram.com/sampleapp",
                telegramAddress = response.data.appVersion.telegramAddress ?: "https://t.me/sampleapp",
                minVersion = response.data.appVersion.minVersion ?: 0,
                latestVersion = response.data.appVersion.latestVersion ?: 0,
                twitterAddress = response.data.appVersion.twitterAddress ?: "http://x.com/sampleapp"
            ),
            appSetting = localSettingModel
        )
        // Only the ad section reaches ConfigRepository. The call runs after the model is complete,
        // so update sees the same defaulted values the caller gets.
        configRepository.update(model.adSettings)
        return model
    }

    /**
     * runBlocking makes this non-suspending entry point wait on the calling thread until
     * database.saveSetting returns. key, value and isImportant are passed through unchanged.
     */
    fun saveSetting(key: String, value: String, isImportant: Boolean) {
        runBlocking {
            database.saveSetting(key, value, isImportant)
        }
    }

}
