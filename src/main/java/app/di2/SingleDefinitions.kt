/*
 * Builds the objects behind single definitions: one instance is created for an index, and invoke
 * runs the body that index selects and returns the result as Any?. Each body does one of three
 * things. It constructs an object with no arguments, looks up constructor arguments by class with
 * scope.get(Type::class, null, null), or returns a property read from a ComponentHolder fetched
 * the same way. No body in this file reads the context argument. Unlike FactoryDefinitions, an
 * index with no branch throws IllegalArgumentException instead of falling through to a default
 * object.
 */
package app.di2

import app.actions.SnackbarState
import app.actions.SystemIntents
import app.ads.AdController
import app.ads.settings.AdSettingsRepository
import app.api.ContentApi
import app.flow.continuation.AuthRemoteSource
import app.balance.WalletState
import app.chat.AccountStateStore
import app.chat.AdLoader
import app.chat.ApiClientHolder
import app.chat.ChatRepository
import app.chat.ChatRepository2
import app.chat.DatabaseHolder
import app.chat.DeviceDataRepository
import app.chat.ItemRepository
import app.chat.PushHandler
import app.chat.Repository
import app.chat.ThreadRepository
import app.chat.TokenRefresher
import app.chat.remote.ChatApi
import app.sync2.ChatSyncStore
import app.sync3.ConfigSync
import app.core.ApiService
import app.core.SessionStore
import app.devicedata.DeviceDataSource
import app.di.ComponentHolder
import app.events.EventSink
import app.flow.FlowCollectors
import app.hub.EventHub
import app.init.InitialValue
import app.actions3.NavigationViewModel
import app.nearby.NearbyRepository
import app.network.RemoteApi
import app.session.StickerFetcher
import player.AudioRecorder
import player.MediaPlayerController
import player.PlaybackStateHolder
import app.profile.ProfileRepository
import app.realtime.ServiceResolver
import region.ConfigRepository
import remote.RemoteDataSource
import coroutine.RemoteSettingsSource
import app.rules.RulesRepository
import app.showcase.ShowcaseOverlay
import app.store.StoreRemoteSource
import app.sync.DatabaseDriverFactory
import app.sync.ProfileSyncer
import app.ui.effects.UiEffects

// Bodies of single definitions; the index picks which one this instance runs.
class SingleDefinitions(@JvmField val arity: Int) : (jd.a_2, fd.a_2) -> Any? {
    /**
     * Each index is bound to one type, so renumbering a branch changes what every holder of that
     * index receives. The AdBannerView body (the else branch, 29) was moved unchanged into
     * ads.AdBannerDefinition; any index outside 0 to 28 fails.
     */
    override fun invoke(scope: jd.a_2, context: fd.a_2): Any? = when (arity) {
        // Index 0 is the only body written as a direct expression, and it needs nothing from the
        // scope.
        0 -> createDatabaseDriverFactory()
        1 -> createEventSink()
        2 -> createAudioRecorder()
        3 -> createMediaPlayerController()
        // Indexes 4, 7, 8, 9 and 10 construct nothing. Each reads one property off
        // ComponentHolder, so the result is whatever that property yields when the definition
        // runs.
        4 -> resolveNetworkChecker(scope)
        5 -> createEventHub()
        6 -> createPlaybackStateHolder()
        7 -> resolveDeviceIdProvider(scope)
        8 -> resolvePlaylistLoader(scope)
        9 -> resolveRecentStationsStore(scope)
        10 -> resolveImageLoader(scope)
        // Indexes 11, 12, 25, 26 and 28, like 1, 2, 3, 5 and 6, construct their object without any
        // scope lookup.
        11 -> createAdController()
        12 -> createSystemIntents()
        // Indexes 13 to 24 and 27 build from scope lookups, and several depend on one another. For
        // example, 19 and 20 each ask for AccountStateStore, the type index 16 constructs.
        13 -> createAdLoader(scope)
        14 -> createChatRepository(scope)
        15 -> createItemRepository(scope)
        16 -> createAccountStateStore(scope)
        17 -> createThreadRepository(scope)
        18 -> createPushHandler(scope)
        19 -> createTokenRefresher(scope)
        20 -> createDeviceDataRepository(scope)
        21 -> createApiClientHolder(scope)
        22 -> createChatRepository2(scope)
        23 -> createRepository(scope)
        24 -> createDatabaseHolder(scope)
        25 -> createWalletState()
        26 -> createSnackbarState()
        27 -> createUiEffects(scope)
        // The else branch below throws with the index in its message. For example, arity 29 gives
        // "No single definition 29", so every new index needs its own branch here.
        28 -> createShowcaseOverlay()
        else -> throw IllegalArgumentException("No single definition $arity")
    }
    private fun createDatabaseDriverFactory(): Any = DatabaseDriverFactory()
    private fun createEventSink(): Any = run {
        val eventSink = EventSink()
        FlowCollectors.create(InitialValue(0))
        FlowCollectors.create(0L)
        eventSink
    }
    private fun createAudioRecorder(): Any = run {
        val audioRecorder = AudioRecorder()
        audioRecorder
    }
    private fun createMediaPlayerController(): Any = run {
        val mediaPlayerController = MediaPlayerController()
        mediaPlayerController
    }
    /**
     * The return type is Any? because the value comes from a ComponentHolder property rather than
     * a constructor. Whatever networkChecker yields is returned as is, and no new object is built
     * here.
     */
    private fun resolveNetworkChecker(scope: jd.a_2): Any? = run {
        val components: ComponentHolder = scope.get(ComponentHolder::class, null, null)
        components.networkChecker
    }
    private fun createEventHub(): Any = run {
        val eventHub = EventHub()
        val mode = LazyThreadSafetyMode.SYNCHRONIZED
        lazy(mode, ServiceResolver(eventHub, 28))
        lazy(mode, ServiceResolver(eventHub, 29))
        eventHub
    }
    private fun createPlaybackStateHolder(): Any = run {
        val playbackStateHolder = PlaybackStateHolder()
        playbackStateHolder
    }
    /**
     * This follows the same pattern as resolveNetworkChecker. The four resolvers below it differ
     * only in which ComponentHolder property they read.
     */
    private fun resolveDeviceIdProvider(scope: jd.a_2): Any? = run {
        val components: ComponentHolder = scope.get(ComponentHolder::class, null, null)
        components.deviceIdProvider
    }
    private fun resolvePlaylistLoader(scope: jd.a_2): Any? = run {
        val components: ComponentHolder = scope.get(ComponentHolder::class, null, null)
        components.playlistLoader
    }
    private fun resolveRecentStationsStore(scope: jd.a_2): Any? = run {
        val components: ComponentHolder = scope.get(ComponentHolder::class, null, null)
        components.recentStationsStore
    }
    private fun resolveImageLoader(scope: jd.a_2): Any? = run {
        val components: ComponentHolder = scope.get(ComponentHolder::class, null, null)
        components.imageLoader
    }
    private fun createAdController(): Any = run {
        val adController = AdController()
        adController
    }
    private fun createSystemIntents(): Any = run {
        val systemIntents = SystemIntents()
        systemIntents
    }
    /**
     * The AdLoader built here has the type that the AdsViewModel body in FactoryDefinitions
     * requests from the scope.
     */
    private fun createAdLoader(scope: jd.a_2): Any = run {
        val remoteDataSource: RemoteDataSource = scope.get(RemoteDataSource::class, null, null)
        val adLoader = AdLoader(remoteDataSource)
        adLoader
    }
    /**
     * AdSettingsRepository is the type FactoryDefinitions' index 16 builds from DatabaseHolder and
     * ApiService. Resolving it can therefore reach DatabaseHolder, index 24 here, indirectly.
     */
    private fun createChatRepository(scope: jd.a_2): Any = run {
        val chatApi: ChatApi = scope.get(ChatApi::class, null, null)
        val chatSyncStore: ChatSyncStore = scope.get(ChatSyncStore::class, null, null)
        val apiService: ApiService = scope.get(ApiService::class, null, null)
        val sessionStore: SessionStore = scope.get(SessionStore::class, null, null)
        val adSettingsRepository: AdSettingsRepository = scope.get(AdSettingsRepository::class, null, null)
        val chatRepository = ChatRepository(chatApi, chatSyncStore, apiService, adSettingsRepository)
        chatRepository
    }
    private fun createItemRepository(scope: jd.a_2): Any = run {
        val rulesRepository: RulesRepository = scope.get(RulesRepository::class, null, null)
        val itemRepository = ItemRepository(rulesRepository)
        itemRepository
    }
    /**
     * AccountStateStore is requested by TokenRefresher, by DeviceDataRepository and by the
     * SessionDataSource body in FactoryDefinitions. Its single argument, ProfileRepository,
     * therefore sits beneath all of them.
     */
    private fun createAccountStateStore(scope: jd.a_2): Any = run {
        val profileRepository: ProfileRepository = scope.get(ProfileRepository::class, null, null)
        val accountStateStore = AccountStateStore(profileRepository)
        accountStateStore
    }
    private fun createThreadRepository(scope: jd.a_2): Any = run {
        val storeRemoteSource: StoreRemoteSource = scope.get(StoreRemoteSource::class, null, null)
        val threadRepository = ThreadRepository(storeRemoteSource)
        threadRepository
    }
    private fun createPushHandler(scope: jd.a_2): Any = run {
        val configSync: ConfigSync = scope.get(ConfigSync::class, null, null)
        val stickerFetcher: StickerFetcher = scope.get(StickerFetcher::class, null, null)
        val apiService: ApiService = scope.get(ApiService::class, null, null)
        val pushHandler = PushHandler(configSync, stickerFetcher, apiService)
        pushHandler
    }
    /**
     * Each time this body runs, AuthRemoteSource is looked up first and AccountStateStore second.
     */
    private fun createTokenRefresher(scope: jd.a_2): Any = run {
        val authRemoteSource: AuthRemoteSource = scope.get(AuthRemoteSource::class, null, null)
        val accountStateStore: AccountStateStore = scope.get(AccountStateStore::class, null, null)
        val tokenRefresher = TokenRefresher(authRemoteSource, accountStateStore)
        tokenRefresher
    }
    /**
     * Together with createChatRepository, this has the most lookups in this file, five. All of
     * them are passed to DeviceDataRepository in the order they are fetched.
     */
    private fun createDeviceDataRepository(scope: jd.a_2): Any = run {
        val deviceDataSource: DeviceDataSource = scope.get(DeviceDataSource::class, null, null)
        val accountStateStore: AccountStateStore = scope.get(AccountStateStore::class, null, null)
        val profileSyncer: ProfileSyncer = scope.get(ProfileSyncer::class, null, null)
        val apiService: ApiService = scope.get(ApiService::class, null, null)
        val adSettingsRepository: AdSettingsRepository = scope.get(AdSettingsRepository::class, null, null)
        val deviceDataRepository = DeviceDataRepository(deviceDataSource, accountStateStore, profileSyncer, apiService, adSettingsRepository)
        deviceDataRepository
    }
    private fun createApiClientHolder(scope: jd.a_2): Any = run {
        val nearbyRepository: NearbyRepository = scope.get(NearbyRepository::class, null, null)
        val apiClientHolder = ApiClientHolder(nearbyRepository)
        apiClientHolder
    }
    /**
     * The local is named chatRepository but holds a ChatRepository2, the class that
     * FactoryDefinitions' StorageHolder body asks for.
     */
    private fun createChatRepository2(scope: jd.a_2): Any = run {
        val remoteApi: RemoteApi = scope.get(RemoteApi::class, null, null)
        val chatRepository = ChatRepository2(remoteApi)
        chatRepository
    }
    /**
     * Repository and DatabaseHolder both take ProfileRepository. Many bodies in both files ask for
     * that type, but none of them constructs it.
     */
    private fun createRepository(scope: jd.a_2): Any = run {
        val contentApi: ContentApi = scope.get(ContentApi::class, null, null)
        val profileSyncer: ProfileSyncer = scope.get(ProfileSyncer::class, null, null)
        val profileRepository: ProfileRepository = scope.get(ProfileRepository::class, null, null)
        val repository = Repository(contentApi, profileSyncer, profileRepository)
        repository
    }
    /**
     * DatabaseHolder feeds the AdSettingsSource, AdSettingsRepository and AdSettingsDefaults
     * bodies in FactoryDefinitions.
     */
    private fun createDatabaseHolder(scope: jd.a_2): Any = run {
        val remoteSettingsSource: RemoteSettingsSource = scope.get(RemoteSettingsSource::class, null, null)
        val profileRepository: ProfileRepository = scope.get(ProfileRepository::class, null, null)
        val configRepository: ConfigRepository = scope.get(ConfigRepository::class, null, null)
        val databaseHolder = DatabaseHolder(remoteSettingsSource, profileRepository, configRepository)
        databaseHolder
    }
    private fun createWalletState(): Any = run {
        val walletState = WalletState()
        walletState
    }
    /**
     * This matches FactoryDefinitions' index 1: the same no-argument construction, reached through
     * a different index.
     */
    private fun createSnackbarState(): Any = run {
        val snackbarState = SnackbarState()
        snackbarState
    }
    /**
     * UiEffects gets SystemIntents, the type index 12 constructs with no arguments, and a
     * NavigationViewModel looked up from the scope.
     */
    private fun createUiEffects(scope: jd.a_2): Any = run {
        val systemIntents: SystemIntents = scope.get(SystemIntents::class, null, null)
        val navigationViewModel: NavigationViewModel = scope.get(NavigationViewModel::class, null, null)
        val sessionStore: SessionStore = scope.get(SessionStore::class, null, null)
        val uiEffects = UiEffects(systemIntents, navigationViewModel)
        uiEffects
    }
    /**
     * Like the other no-argument bodies, this cannot fail on a lookup.
     */
    private fun createShowcaseOverlay(): Any = run {
        val showcaseOverlay = ShowcaseOverlay()
        showcaseOverlay
    }
}
