package app.di

import app.settings.AppSettingEntity
import app.settings.CoinCostEntity
import app.settings.RewardSettingsEntity

/** The settings rows as the statement binders name them, their columns taken in table order. */
typealias CompactSettingEntity = AppSettingEntity
typealias ExtendedSettingEntity = CoinCostEntity
typealias TextSettingEntity = RewardSettingsEntity

val AppSettingEntity.first: Long get() = logoId
val AppSettingEntity.second: Long get() = integrityCheck
val AppSettingEntity.third: Long get() = fingerprintRequired

val CoinCostEntity.first: Long get() = instantMessageCost
val CoinCostEntity.second: Long get() = voiceChatCost
val CoinCostEntity.third: Long get() = reactionCost
val CoinCostEntity.fourth: Long get() = undoLikeCost
val CoinCostEntity.fifth: Long get() = undoDislikeCost
val CoinCostEntity.sixth: Long get() = homeCountryFilterCost
val CoinCostEntity.seventh: Long get() = homeOriginalityFilterCost

val RewardSettingsEntity.first: String get() = dailyReward
val RewardSettingsEntity.second: Long get() = completeProfileReward
val RewardSettingsEntity.third: Long get() = completeBaseInfoReward
val RewardSettingsEntity.fourth: Long get() = rewardPerEachReferral
val RewardSettingsEntity.fifth: Long get() = watchVideoReward
val RewardSettingsEntity.sixth: Long get() = verifyBadgeReward
val RewardSettingsEntity.seventh: Long get() = followInstagramReward
val RewardSettingsEntity.eighth: Long get() = followTelegramReward
