package app.di2

import app.account.DeviceInfoUpdater
import app.chat.AccountStateStore
import app.chat.ChatRepository
import app.chat.PushHandler
import app.chat.remote.ChatApi
import app.sync2.ChatSyncStore
import app.core.ApiService
import app.chat5.EditorFactory
import app.scope.ScopeHolder as SlotGroup
import app.net.NetworkClient
import app.profile.ProfileRepository
import app.notification.PayloadQueue
import app.download.SessionDataSource

// FactoryDefinitions' branches 12 and 26, the DeviceInfoUpdater and EditorFactory bodies (moved unchanged; FactoryDefinitions hands those indexes on here).
class EditorDefinitions(@JvmField val arity: Int) : (jd.a_2, fd.a_2) -> Any? {
    override fun invoke(scope: jd.a_2, context: fd.a_2): Any? = when (arity) {
        12 -> createDeviceInfoUpdater(scope)
        26 -> createEditorFactory(scope)
        else -> throw IllegalArgumentException("No factory definition $arity")
    }
    /**
     * EditorFactory needs SessionDataSource, which needs AccountStateStore again, so
     * AccountStateStore is reached twice while this updater is built. None of these dependencies
     * may in turn need a DeviceInfoUpdater.
     */
    private fun createDeviceInfoUpdater(scope: jd.a_2): Any = run {
        val accountStateStore: AccountStateStore = scope.get(AccountStateStore::class, null, null)
        val profileRepository: ProfileRepository = scope.get(ProfileRepository::class, null, null)
        val editorFactory: EditorFactory = scope.get(EditorFactory::class, null, null)
        val payloadQueue: PayloadQueue = scope.get(PayloadQueue::class, null, null)
        val networkClient: NetworkClient = scope.get(NetworkClient::class, null, null)
        val deviceInfoUpdater = DeviceInfoUpdater(accountStateStore, profileRepository, editorFactory, payloadQueue, networkClient)
        deviceInfoUpdater
    }
    /**
     * EditorFactory has the widest dependency set here, at seven. SlotGroup (index 22) takes no
     * arguments, but SessionDataSource and PushHandler each bring their own chains.
     */
    private fun createEditorFactory(scope: jd.a_2): Any = run {
        val chatRepository: ChatRepository = scope.get(ChatRepository::class, null, null)
        val chatApi: ChatApi = scope.get(ChatApi::class, null, null)
        val chatSyncStore: ChatSyncStore = scope.get(ChatSyncStore::class, null, null)
        val pushHandler: PushHandler = scope.get(PushHandler::class, null, null)
        val slotGroup: SlotGroup = scope.get(SlotGroup::class, null, null)
        val sessionDataSource: SessionDataSource = scope.get(SessionDataSource::class, null, null)
        val apiService: ApiService = scope.get(ApiService::class, null, null)
        val editorFactory = EditorFactory(chatRepository, chatApi, chatSyncStore, pushHandler, slotGroup, sessionDataSource, apiService)
        editorFactory
    }
}
