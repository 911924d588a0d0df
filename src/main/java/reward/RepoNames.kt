package reward

// The reward DTOs (app.remote.reward) under the names remote2.RemoteApi uses.
typealias AvailableRewardDto = app.remote.reward.AvailableRewardDto
typealias ClaimRewardDto = app.remote.reward.ClaimRewardDto
typealias TransactionResponseDto = app.remote.reward.TransactionResponseDto
