/*
 * Builds a query over the joined ad, coin-cost, reward, app-version and app-setting tables, and
 * starts observing it from the constructor. The query comes from the profile repository's driver.
 * CoroutineAdapter wraps the query flow with the repository. SettingsSyncCollector handles each
 * result with the database, and the collection runs on Dispatchers2.scope. getSettings reads only
 * the value held in database.settings at the moment of the call, so it does not wait for the query
 * to emit.
 */
package app.ads.settings;

import app.chat.DatabaseHolder;
import app.chat.SettingsSyncCollector;
import app.profile.CoroutineAdapter;
import app.profile.ProfileRepository;
import app.cash.sqldelight.db.SqlDriver;
import app.chat.database.EntityDao;
import app.di.ModuleInitializer;
import app.query.QueryFactory;
import app.setting.remote.RemoteAppSettingModel;
import app.common.QueryFlows;
import app.scope.Dispatchers2;
import app.flow.FlowCollectors;
import kotlinx.coroutines.flow.Flow;
import app.core.ApiService;

public final class AdSettingsLoader {
    public final DatabaseHolder database;
    public final ApiService logger;

    public AdSettingsLoader(DatabaseHolder database, ApiService logger) {
        this.database = database;
        this.logger = logger;
        // The SQL driver is taken from the profile repository's database, not from the holder
        // passed in directly.
        ProfileRepository profileRepository = database.profileRepository;
        EntityDao adSettingsQueries = profileRepository.getDatabase().getAdSettingQueries();
        // These are exactly the five tables the SELECT reads.
        String[] tables = {"AdSettingEntity", "CoinCostEntity", "RewardSettingsEntity", "AppVersionEntity",
                "AppSettingEntity"};
        ModuleInitializer moduleInitializer = new ModuleInitializer(2);
        // Observes the joined settings query and forwards each result to the sync collector.
        Flow settingsFlow = QueryFlows.asFlow(QueryFactory.create(1163619113, tables, (SqlDriver) adSettingsQueries.getSqlDriver(), "AdSettings.sq", "getAllSettingsEntity",
                "SELECT AdSettingEntity.id, AdSettingEntity.homeInterstitialInterval, AdSettingEntity.homeInterstitialAdmob, AdSettingEntity.homeInterstitialCustom, AdSettingEntity.dialogAdInterval, AdSettingEntity.dialogAd, AdSettingEntity.displayProfileBannerAdmob, AdSettingEntity.displayProfileBannerCustom, AdSettingEntity.activityBannerInterval, AdSettingEntity.activityBannerAdmob, AdSettingEntity.activityBannerCustom, AdSettingEntity.nearbyBannerAdmob, AdSettingEntity.nearbyBannerCustom, AdSettingEntity.menuBannerAdmob, AdSettingEntity.menuBannerCustom, AdSettingEntity.rewardedAdmob, AdSettingEntity.rewardedCustom, AdSettingEntity.bannerAdUnit, AdSettingEntity.menuBannerAdUnit, AdSettingEntity.interstitialAdUnit, AdSettingEntity.rewardedAdUnit, CoinCostEntity.instantMessageCost, CoinCostEntity.voiceChatCost, CoinCostEntity.reactionCost, CoinCostEntity.undoLikeCost, CoinCostEntity.undoDislikeCost, CoinCostEntity.homeCountryFilterCost, CoinCostEntity.homeOriginalityFilterCost, RewardSettingsEntity.dailyReward, RewardSettingsEntity.completeProfileReward, RewardSettingsEntity.completeBaseInfoReward, RewardSettingsEntity.rewardPerEachReferral, RewardSettingsEntity.watchVideoReward, RewardSettingsEntity.verifyBadgeReward, RewardSettingsEntity.followInstagramReward, RewardSettingsEntity.followTelegramReward, AppVersionEntity.minVersion, AppVersionEntity.latestVersion, AppVersionEntity.serverAddress, AppVersionEntity.downloadLink, AppVersionEntity.instagramAddress, AppVersionEntity.telegramAddress, AppVersionEntity.twitterAddress, AppSettingEntity.logoId, AppSettingEntity.integrityCheck, AppSettingEntity.fingerprintRequired\nFROM AdSettingEntity\nJOIN CoinCostEntity USING (id)\nJOIN RewardSettingsEntity USING (id)\nJOIN AppVersionEntity USING (id)\nJOIN AppSettingEntity USING (id)",
                moduleInitializer));
        // This wraps the raw query flow together with the profile repository before anything
        // collects it.
        CoroutineAdapter coroutineAdapter = new CoroutineAdapter(settingsFlow, profileRepository, 0);
        SettingsSyncCollector settingsSyncCollector = new SettingsSyncCollector(database, null);
        // Collection begins on every construction. Building two loaders starts two independent
        // collectors over the same query.
        FlowCollectors.collectIn(kotlinx.coroutines.flow.FlowKt.onEach(coroutineAdapter, settingsSyncCollector), Dispatchers2.scope);
    }

    /**
     * This throws ClassCastException if the held value is some other type. If the holder's value
     * is null, it returns null.
     */
    public final RemoteAppSettingModel getSettings() {
        return (RemoteAppSettingModel) this.database.settings.getValue();
    }
}
