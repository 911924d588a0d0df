package app.audio

/** The voice player's status (player.PlayerState), under the name the chat view model uses. */
typealias PlayerStatus = player.PlayerState
