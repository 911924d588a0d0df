package app.chat3

/** The voice-message recorder Koin keeps as a single (player.AudioRecorder), under the name this package's callers use. */
typealias VoiceRecorder = player.AudioRecorder
