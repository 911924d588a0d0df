package app.purchase

/**
 * The page of the coins and rewards screen that RewardState.activePage holds: the screen opens on
 * HomePage; the daily-reward panels animate in while it is DailyRewardsPage.
 */
sealed class RewardPage

data object HomePage : RewardPage()

data object DailyRewardsPage : RewardPage()
