package player

/** Whether a voice message is being recorded; a fresh recorder is stopped. */
enum class VoiceRecordState {
    Stopped,
    Recording,
}
