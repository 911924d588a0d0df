package player

/** PlayerListener's name for the player's Stopped/Playing state. */
typealias PlaybackState = PlayerState
