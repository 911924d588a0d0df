package app.chat3

/** The recorder's result callback StartRecordingCoroutine attaches (kind 9: the recording's bytes) is CallbackHandler. */
typealias StateResultCallback = CallbackHandler
