package app.database

import app.di.CompactSettingEntity
import app.di.ExtendedSettingEntity
import app.di.TextSettingEntity
import app.di.eighth
import app.di.fifth
import app.di.first
import app.di.fourth
import app.di.second
import app.di.seventh
import app.di.sixth
import app.di.third
import app.settings.AdSettingEntity
import app.settings.AppVersionEntity

/**
 * Binds one settings row to its INSERT OR REPLACE statement. The kind selects the row type: 4 ad
 * settings, 5 app settings, 6 app version, 7 coin costs, 9 reward settings. It is the binder
 * SqlDriver.execute runs on the prepared statement.
 */
class StatementBinder(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (SqlStatement) -> Unit {

    override operator fun invoke(input: SqlStatement) {
        return when (kind) {
            4 -> {
                val j = input as SqlStatement
                val b1 = target as AdSettingEntity
                // The first parameter is always 1, whatever the entity holds. The same holds for
                // kinds 5, 6, 7 and 9.
                j.bindLong(0, 1L)
                j.bindLong(1, b1.homeInterstitialInterval)
                j.bindLong(2, b1.homeInterstitialAdmob)
                j.bindLong(3, b1.homeInterstitialCustom)
                j.bindLong(4, b1.dialogAdInterval)
                j.bindLong(5, b1.dialogAd)
                j.bindLong(6, b1.displayProfileBannerAdmob)
                j.bindLong(7, b1.displayProfileBannerCustom)
                j.bindLong(8, b1.activityBannerInterval)
                j.bindLong(9, b1.activityBannerAdmob)
                j.bindLong(10, b1.activityBannerCustom)
                j.bindLong(11, b1.nearbyBannerAdmob)
                j.bindLong(12, b1.nearbyBannerCustom)
                j.bindLong(13, b1.menuBannerAdmob)
                j.bindLong(14, b1.menuBannerCustom)
                j.bindLong(15, b1.rewardedAdmob)
                // Parameter 16 is always bound to 0, not taken from the entity.
                j.bindLong(16, 0L)
                j.bindString(17, b1.bannerAdUnit)
                j.bindString(18, b1.menuBannerAdUnit)
                j.bindString(19, b1.interstitialAdUnit)
                j.bindString(20, b1.rewardedAdUnit)
                kotlin.Unit
            }
            5 -> {
                val j = input as SqlStatement
                val b1 = target as CompactSettingEntity
                j.bindLong(0, 1L)
                j.bindLong(1, b1.first)
                j.bindLong(2, b1.second)
                j.bindLong(3, b1.third)
                kotlin.Unit
            }
            6 -> {
                val j = input as SqlStatement
                val b1 = target as AppVersionEntity
                j.bindLong(0, 1L)
                j.bindLong(1, b1.minVersion)
                j.bindLong(2, b1.latestVersion)
                j.bindString(3, b1.serverAddress)
                j.bindString(4, b1.downloadLink)
                j.bindString(5, b1.instagramAddress)
                j.bindString(6, b1.telegramAddress)
                j.bindString(7, b1.twitterAddress)
                kotlin.Unit
            }
            7 -> {
                val j = input as SqlStatement
                val b1 = target as ExtendedSettingEntity
                j.bindLong(0, 1L)
                j.bindLong(1, b1.first)
                j.bindLong(2, b1.second)
                j.bindLong(3, b1.third)
                j.bindLong(4, b1.fourth)
                j.bindLong(5, b1.fifth)
                j.bindLong(6, b1.sixth)
                j.bindLong(7, b1.seventh)
                kotlin.Unit
            }
            else -> {
                val j = input as SqlStatement
                val b1 = target as TextSettingEntity
                j.bindLong(0, 1L)
                j.bindString(1, b1.first)
                j.bindLong(2, b1.second)
                j.bindLong(3, b1.third)
                j.bindLong(4, b1.fourth)
                j.bindLong(5, b1.fifth)
                j.bindLong(6, b1.sixth)
                j.bindLong(7, b1.seventh)
                j.bindLong(8, b1.eighth)
                kotlin.Unit
            }
        }
    }
}
