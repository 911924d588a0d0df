package app.activity

import app.chat.Repository
import app.sync3.ConfigSync
import kotlinx.coroutines.flow.MutableStateFlow

/** The sticker list's next-page key (1 at first, null once the last page is in). */
val ConfigSync.nextId: MutableStateFlow<Long?> get() = versionFlow

/** The notification list's cursor: the repository's cache. */
val Repository.cursor get() = cache

/** The page a step was handed, as the block list's page step reads it. */
val app.result.RequestHolder.result: Any? get() = value
