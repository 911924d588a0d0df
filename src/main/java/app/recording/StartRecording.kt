package app.recording

/** The conversation's start-recording event. */
typealias StartRecording = app.chat3.ChatEvent.StartRecording
