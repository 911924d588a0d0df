package app.chat

import app.core.ApiService
import app.session.StickerFetcher
import app.sync3.ConfigSync

/**
 * A Koin single (SingleDefinitions 18) built from the ConfigSync, StickerFetcher and ApiService
 * singles; EditorFactory hands it to its push event sinks.
 */
class PushHandler(
    @JvmField val configSync: ConfigSync,
    @JvmField val stickerFetcher: StickerFetcher,
    @JvmField val apiService: ApiService
) {
    /** What ChatViewModel implements under this name: a holder of the Koin container. */
    interface SessionProvider : auth.contract.SessionProvider
}
