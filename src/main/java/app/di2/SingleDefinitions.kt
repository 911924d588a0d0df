package app.di2

import app.actions.SnackbarState
import app.actions.SystemIntents
import ads.AdBannerView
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
class SingleDefinitions(@JvmField val index: Int) : (jd.a_2, fd.a_2) -> Any? {
    /**
     * Each index is bound to one type, so renumbering a branch changes what every holder of that
     * index receives. Any index outside 0 to 28, negatives included, falls through to AdBannerView
     * instead of failing.
     */
    override fun invoke(scope: jd.a_2, context: fd.a_2): Any? = when (index) {
        0 -> createDatabaseDriverFactory()
        1 -> createEventSink()
        2 -> createAudioRecorder()
        3 -> createMediaPlayerController()
        // This branch and the other ComponentHolder branches (7 to 10) return the holder's
        // property as it stands. They are the only branches whose result can be null; every other
        // branch returns a newly constructed object.
        4 -> resolveNetworkChecker(scope)
        5 -> createEventHub()
        6 -> createPlaybackStateHolder()
        7 -> resolveDeviceIdProvider(scope)
        8 -> resolvePlaylistLoader(scope)
        9 -> resolveRecentStationsStore(scope)
        10 -> resolveImageLoader(scope)
        11 -> createAdController()
        12 -> createSystemIntents()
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
        28 -> createShowcaseOverlay()
        else -> createAdBannerView()
    }
    /**
     * Every create method builds a new instance on each call and nothing in this class caches it,
     * so sharing one instance is up to whoever invokes the definition.
     */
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
    private fun resolveNetworkChecker(scope: jd.a_2): Any? = run {
        // The ComponentHolder is looked up again on every call rather than kept, so each
        // resolution reads the property's current value.
        val components: ComponentHolder = scope.b(null, null, ComponentHolder::class)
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
    private fun resolveDeviceIdProvider(scope: jd.a_2): Any? = run {
        val components: ComponentHolder = scope.b(null, null, ComponentHolder::class)
        components.deviceIdProvider
    }
    private fun resolvePlaylistLoader(scope: jd.a_2): Any? = run {
        val components: ComponentHolder = scope.b(null, null, ComponentHolder::class)
        components.playlistLoader
    }
    private fun resolveRecentStationsStore(scope: jd.a_2): Any? = run {
        val components: ComponentHolder = scope.b(null, null, ComponentHolder::class)
        components.recentStationsStore
    }
    private fun resolveImageLoader(scope: jd.a_2): Any? = run {
        val components: ComponentHolder = scope.b(null, null, ComponentHolder::class)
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
    private fun createAdLoader(scope: jd.a_2): Any = run {
        val remoteDataSource: RemoteDataSource = scope.b(null, null, RemoteDataSource::class)
        val adLoader = AdLoader(remoteDataSource)
        adLoader
    }
    /**
     * Resolving AdSettingsRepository in turn resolves DatabaseHolder and, through it,
     * RemoteSettingsSource, ProfileRepository and ConfigRepository. None of those may depend on
     * ChatRepository without the lookups recursing.
     */
    private fun createChatRepository(scope: jd.a_2): Any = run {
        val chatApi: ChatApi = scope.b(null, null, ChatApi::class)
        val chatSyncStore: ChatSyncStore = scope.b(null, null, ChatSyncStore::class)
        val apiService: ApiService = scope.b(null, null, ApiService::class)
        val sessionStore: SessionStore = scope.b(null, null, SessionStore::class)
        val adSettingsRepository: AdSettingsRepository = scope.b(null, null, AdSettingsRepository::class)
        val chatRepository = ChatRepository(chatApi, chatSyncStore, apiService, adSettingsRepository)
        chatRepository
    }
    private fun createItemRepository(scope: jd.a_2): Any = run {
        val rulesRepository: RulesRepository = scope.b(null, null, RulesRepository::class)
        val itemRepository = ItemRepository(rulesRepository)
        itemRepository
    }
    private fun createAccountStateStore(scope: jd.a_2): Any = run {
        val profileRepository: ProfileRepository = scope.b(null, null, ProfileRepository::class)
        val accountStateStore = AccountStateStore(profileRepository)
        accountStateStore
    }
    private fun createThreadRepository(scope: jd.a_2): Any = run {
        val storeRemoteSource: StoreRemoteSource = scope.b(null, null, StoreRemoteSource::class)
        val threadRepository = ThreadRepository(storeRemoteSource)
        threadRepository
    }
    private fun createPushHandler(scope: jd.a_2): Any = run {
        val configSync: ConfigSync = scope.b(null, null, ConfigSync::class)
        val stickerFetcher: StickerFetcher = scope.b(null, null, StickerFetcher::class)
        val apiService: ApiService = scope.b(null, null, ApiService::class)
        val pushHandler = PushHandler(configSync, stickerFetcher, apiService)
        pushHandler
    }
    /**
     * AccountStateStore is itself built from ProfileRepository (index 16), so ProfileRepository
     * must be resolvable before a TokenRefresher can be made.
     */
    private fun createTokenRefresher(scope: jd.a_2): Any = run {
        val authRemoteSource: AuthRemoteSource = scope.b(null, null, AuthRemoteSource::class)
        val accountStateStore: AccountStateStore = scope.b(null, null, AccountStateStore::class)
        val tokenRefresher = TokenRefresher(authRemoteSource, accountStateStore)
        tokenRefresher
    }
    /**
     * SessionDataSource and everything built on it (AdRetryState, EditorFactory, MainViewModel,
     * DetailViewModel) depend on this repository. None of the five types resolved here may depend
     * back on any of them.
     */
    private fun createDeviceDataRepository(scope: jd.a_2): Any = run {
        val deviceDataSource: DeviceDataSource = scope.b(null, null, DeviceDataSource::class)
        val accountStateStore: AccountStateStore = scope.b(null, null, AccountStateStore::class)
        val profileSyncer: ProfileSyncer = scope.b(null, null, ProfileSyncer::class)
        val apiService: ApiService = scope.b(null, null, ApiService::class)
        val adSettingsRepository: AdSettingsRepository = scope.b(null, null, AdSettingsRepository::class)
        val deviceDataRepository = DeviceDataRepository(deviceDataSource, accountStateStore, profileSyncer, apiService, adSettingsRepository)
        deviceDataRepository
    }
    private fun createApiClientHolder(scope: jd.a_2): Any = run {
        val nearbyRepository: NearbyRepository = scope.b(null, null, NearbyRepository::class)
        val apiClientHolder = ApiClientHolder(nearbyRepository)
        apiClientHolder
    }
    private fun createChatRepository2(scope: jd.a_2): Any = run {
        val remoteApi: RemoteApi = scope.b(null, null, RemoteApi::class)
        val chatRepository = ChatRepository2(remoteApi)
        chatRepository
    }
    private fun createRepository(scope: jd.a_2): Any = run {
        val contentApi: ContentApi = scope.b(null, null, ContentApi::class)
        val profileSyncer: ProfileSyncer = scope.b(null, null, ProfileSyncer::class)
        val profileRepository: ProfileRepository = scope.b(null, null, ProfileRepository::class)
        val repository = Repository(contentApi, profileSyncer, profileRepository)
        repository
    }
    /**
     * AdSettingsSource, AdSettingsRepository and AdSettingsDefaults are all built on
     * DatabaseHolder, so a failure to resolve any of its three dependencies also stops those three
     * from being built.
     */
    private fun createDatabaseHolder(scope: jd.a_2): Any = run {
        val remoteSettingsSource: RemoteSettingsSource = scope.b(null, null, RemoteSettingsSource::class)
        val profileRepository: ProfileRepository = scope.b(null, null, ProfileRepository::class)
        val configRepository: ConfigRepository = scope.b(null, null, ConfigRepository::class)
        val databaseHolder = DatabaseHolder(remoteSettingsSource, profileRepository, configRepository)
        databaseHolder
    }
    private fun createWalletState(): Any = run {
        val walletState = WalletState()
        walletState
    }
    private fun createSnackbarState(): Any = run {
        val snackbarState = SnackbarState()
        snackbarState
    }
    private fun createUiEffects(scope: jd.a_2): Any = run {
        val systemIntents: SystemIntents = scope.b(null, null, SystemIntents::class)
        val navigationViewModel: NavigationViewModel = scope.b(null, null, NavigationViewModel::class)
        val sessionStore: SessionStore = scope.b(null, null, SessionStore::class)
        val uiEffects = UiEffects(systemIntents, navigationViewModel)
        uiEffects
    }
    private fun createShowcaseOverlay(): Any = run {
        val showcaseOverlay = ShowcaseOverlay()
        showcaseOverlay
    }
    private fun createAdBannerView(): Any = run {
        val adBannerView = AdBannerView()
        adBannerView
    }
}
