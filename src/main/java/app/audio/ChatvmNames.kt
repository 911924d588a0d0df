package app.audio

/** The voice player's status (player.PlayerState), under the name the chat view model uses. */
typealias PlayerStatus = player.PlayerState

/** The same status under the name the voice message's play button uses. */
typealias PlaybackStatus = player.PlayerState

/** The voice player's track state (which message, its status, whether it is loading). */
typealias PlayerState = player.TrackState
