package app.sync3

/** The sticker list's next-page key, as its page step sets it. */
val ConfigSync._pageKey get() = versionFlow
