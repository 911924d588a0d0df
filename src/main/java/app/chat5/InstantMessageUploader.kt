package app.chat5

import app.chat.ChatRepository
import app.core.ApiService
import app.download.SessionDataSource
import app.provider.ProviderAdapter
import app.scope.ScopeHolder

/**
 * The chat uploaders EditorFactory builds (uploader, fileUploader; remoteUploader also gets
 * apiService). Separate instances share only what they are handed.
 */
class InstantMessageUploader(
    @JvmField val repository: ChatRepository,
    @JvmField val apiService: ApiService?,
    @JvmField val adapter: ProviderAdapter,
    @JvmField val session: SessionDataSource,
    @JvmField val scope: ScopeHolder,
) {
    constructor(repository: ChatRepository, adapter: ProviderAdapter, session: SessionDataSource, scope: ScopeHolder) :
        this(repository, null, adapter, session, scope)

    /**
     * Sends a photo or voice message ([type]) to [senderId], the chat's other user: a local row
     * while it uploads, then the server's copy; [onResult] gets the outcome (the sent message on success).
     */
    fun uploadFile(
        senderId: String,
        replyingChatId: String?,
        data: ByteArray,
        type: Int,
        currentChatId: String?,
        onResult: (Any?) -> Unit,
    ) = repository.sendFileMessage(
        app.chat3.RequestIds.id(), replyingChatId, senderId, data, type,
        session.userStore.currentUser().id ?: "", currentChatId, java.time.Instant.now().toString(), onResult,
    )
}
