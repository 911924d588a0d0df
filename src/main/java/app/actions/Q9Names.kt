package app.actions

/** DeferredAction kind 0 and delayedLaunch launch the same hide-then-callback task. */
typealias SettingsUpdateTask = HideAfterDelay
