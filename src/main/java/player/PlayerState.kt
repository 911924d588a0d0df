package player

/** Whether the voice-message player is playing its track. */
enum class PlayerState {
    Stopped,
    Playing,
    Paused,
}
