/*
 * Builds the objects for factory definitions: one instance is created per index, and each invoke
 * call runs the body that index selects. Most bodies ask the scope argument for each constructor
 * argument by class through scope.get(Type::class, null, null), construct one object and return it
 * typed as Any. Other indexes construct a different definitions class with the same index and hand
 * it the scope and context unchanged. The context argument is read only on those delegating
 * branches. Every call to a local branch runs its constructor again, after all of that body's
 * lookups have run.
 */
package app.di2

import app.account.CacheComponent
import app.account.DeviceInfoUpdater
import app.actions.MoreSeenUiState
import app.actions.SnackbarState
import app.ads.settings.AdSettingsDefaults as AdSettingsDataSources
import app.ads.settings.AdSettingsDataSources as AdSettingsDefaults
import app.ads.settings.AdSettingsComposable as AdSettingsLoader
import app.ads.settings.AdSettingsRepository
import app.ads.settings.AdSettingsLoader as AdSettingsSource
import app.ads.settings.LanguageManager as AdSettingsStore
import app.holders.SlotGroup as AdsViewModel
import app.config.ServiceHolder as BindingHolder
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
import app.core.ApiService
import app.core.SessionStore
// FD 28 and else (viewmodel.ViewModelModule registers them, else as 29): two of the (ApiService, SessionDataSource, ServiceHolder) view models stand for them.
import app.browse.PageViewModel as DetailViewModel
import app.chat5.PairFactory
import app.factory.RepositoryFactory
import app.scope.ScopeHolder as SlotGroup
import integrity.NotificationConfig
import app.launcher.LauncherIconController
import app.navigation.PagerViewModel as MainViewModel
import app.net.NetworkClient
import app.profile.ProfileRepository
import app.notification.PayloadQueue
import app.connectivity.NetworkChecker as ServiceHolder
import app.download.SessionDataSource
import app.upload.coroutines.ScreenWiring as SettingsViewModel
import app.ui.bindings.BindingHolder as StateViewModel
import storage.holder.StorageHolder
import app.support.LogoViewHolder
import device.DeviceIdProvider as ScreenWiring

// Bodies of single and factory definitions; the index picks which one this instance runs.
class FactoryDefinitions(@JvmField val arity: Int) : (jd.a_2, fd.a_2) -> Any? {
    /**
     * Each index is bound to one type, so renumbering a branch changes what every holder of that
     * index receives. Any index outside 0 to 28, negatives included, falls through to
     * DetailViewModel instead of failing. The bodies of 0 and 3 were moved unchanged into
     * ads.AdFactoryDefinitions, 6 into app.balance.BalanceWidgetDefinition, 12 and 26 into
     * EditorDefinitions, which this hands them on to; 4, 5 and 7 into app.balance.BalanceDefinitions
     * (held: asked for here, those indexes fail).
     */
    override fun invoke(scope: jd.a_2, context: fd.a_2): Any? = when (arity) {
        // Delegating branches pass the index itself into the other class, so that class must
        // handle the same numbers. For example, arity 26 builds EditorDefinitions(26) and returns
        // whatever its invoke yields for this scope and context. A new delegate object is created
        // on every call.
        12, 26 -> EditorDefinitions(arity).invoke(scope, context)
        0, 3 -> ads.AdFactoryDefinitions(arity).invoke(scope, context)
        6 -> app.balance.BalanceWidgetDefinition().invoke(scope, context)
        // Indexes 4 and 5 share one delegate type and are told apart only by the arity passed in,
        // while 6 and 7 use classes that take no index.
        4, 5 -> app.balance.BalanceDefinitions(arity).invoke(scope, context)
        7 -> app.balance.ContentStateDefinition().invoke(scope, context)
        // Indexes 1, 2, 21 and 22 need nothing from the scope, so their bodies take no argument
        // and make no lookups.
        1 -> createSnackbarState()
        2 -> createMoreSeenUiState()
        // The branch constants are all distinct, so reordering branches does not change which body
        // runs. The else branch must stay last, as Kotlin requires.
        8 -> createStateViewModel(scope)
        9 -> createSettingsViewModel(scope)
        10 -> createAdSettingsLoader(scope)
        11 -> createAdSettingsDataSources(scope)
        13 -> createSessionDataSource(scope)
        14 -> createLogoViewHolder(scope)
        15 -> createAdSettingsSource(scope)
        16 -> createAdSettingsRepository(scope)
        17 -> createAdSettingsDefaults(scope)
        18 -> createAdSettingsStore(scope)
        19 -> createLauncherIconController(scope)
        20 -> createCacheComponent(scope)
        21 -> createBindingHolder()
        22 -> createSlotGroup()
        23 -> createStorageHolder(scope)
        24 -> createRepositoryFactory(scope)
        25 -> createAdsViewModel(scope)
        27 -> createPairFactory(scope)
        28 -> createMainViewModel(scope)
        else -> createDetailViewModel(scope)
    }
    /**
     * SingleDefinitions builds the same object at its index 26, so SnackbarState has a body in
     * both files.
     */
    private fun createSnackbarState(): Any = run {
        val snackbarState = SnackbarState()
        snackbarState
    }
    private fun createMoreSeenUiState(): Any = run {
        val moreSeenUiState = MoreSeenUiState()
        moreSeenUiState
    }
    private fun createStateViewModel(scope: jd.a_2): Any = run {
        val itemRepository: ItemRepository = scope.get(ItemRepository::class, null, null)
        val apiService: ApiService = scope.get(ApiService::class, null, null)
        val stateViewModel = StateViewModel(itemRepository, apiService)
        stateViewModel
    }
    /**
     * ApiService is requested by twelve of the local bodies in this file. A change to how the
     * scope supplies it therefore reaches most indexes here.
     */
    private fun createSettingsViewModel(scope: jd.a_2): Any = run {
        val threadRepository: ThreadRepository = scope.get(ThreadRepository::class, null, null)
        val apiService: ApiService = scope.get(ApiService::class, null, null)
        val settingsViewModel = SettingsViewModel(threadRepository, apiService)
        settingsViewModel
    }
    /**
     * Indexes 10, 11 and 18 are each built from the single ProfileRepository argument; only the
     * constructed class differs.
     */
    private fun createAdSettingsLoader(scope: jd.a_2): Any = run {
        val profileRepository: ProfileRepository = scope.get(ProfileRepository::class, null, null)
        val adSettingsLoader = AdSettingsLoader(profileRepository)
        adSettingsLoader
    }
    private fun createAdSettingsDataSources(scope: jd.a_2): Any = run {
        val profileRepository: ProfileRepository = scope.get(ProfileRepository::class, null, null)
        val adSettingsDataSources = AdSettingsDataSources(profileRepository)
        adSettingsDataSources
    }
    /**
     * The object built here has the SessionDataSource type that createMainViewModel and
     * createDetailViewModel ask the scope for.
     */
    private fun createSessionDataSource(scope: jd.a_2): Any = run {
        val deviceDataRepository: DeviceDataRepository = scope.get(DeviceDataRepository::class, null, null)
        val accountStateStore: AccountStateStore = scope.get(AccountStateStore::class, null, null)
        val apiService: ApiService = scope.get(ApiService::class, null, null)
        val notificationConfig: NotificationConfig = scope.get(NotificationConfig::class, null, null)
        val sessionDataSource = SessionDataSource(deviceDataRepository, accountStateStore, apiService, notificationConfig)
        sessionDataSource
    }
    private fun createLogoViewHolder(scope: jd.a_2): Any = run {
        val apiClientHolder: ApiClientHolder = scope.get(ApiClientHolder::class, null, null)
        val apiService: ApiService = scope.get(ApiService::class, null, null)
        val logoViewHolder = LogoViewHolder(apiClientHolder, apiService)
        logoViewHolder
    }
    /**
     * Indexes 15 and 16 take identical arguments (DatabaseHolder, ApiService), and 17 takes
     * DatabaseHolder alone. Every body returns Any, so swapping two of these bodies would still
     * compile. The mismatch would only show when a caller casts the result.
     */
    private fun createAdSettingsSource(scope: jd.a_2): Any = run {
        val databaseHolder: DatabaseHolder = scope.get(DatabaseHolder::class, null, null)
        val apiService: ApiService = scope.get(ApiService::class, null, null)
        val adSettingsSource = AdSettingsSource(databaseHolder, apiService)
        adSettingsSource
    }
    private fun createAdSettingsRepository(scope: jd.a_2): Any = run {
        val databaseHolder: DatabaseHolder = scope.get(DatabaseHolder::class, null, null)
        val apiService: ApiService = scope.get(ApiService::class, null, null)
        val adSettingsRepository = AdSettingsRepository(databaseHolder, apiService)
        adSettingsRepository
    }
    private fun createAdSettingsDefaults(scope: jd.a_2): Any = run {
        val databaseHolder: DatabaseHolder = scope.get(DatabaseHolder::class, null, null)
        val adSettingsDefaults = AdSettingsDefaults(databaseHolder)
        adSettingsDefaults
    }
    private fun createAdSettingsStore(scope: jd.a_2): Any = run {
        val profileRepository: ProfileRepository = scope.get(ProfileRepository::class, null, null)
        val adSettingsStore = AdSettingsStore(profileRepository)
        adSettingsStore
    }
    /**
     * This body asks the scope for AdSettingsSource, the same type index 15 constructs. Resolving
     * index 19 can therefore run that lookup chain before LauncherIconController exists.
     */
    private fun createLauncherIconController(scope: jd.a_2): Any = run {
        val adSettingsSource: AdSettingsSource = scope.get(AdSettingsSource::class, null, null)
        val launcherIconController = LauncherIconController(adSettingsSource)
        launcherIconController
    }
    /**
     * With five lookups, this is the largest dependency list in this file. TokenRefresher's own
     * body in SingleDefinitions asks in turn for AuthRemoteSource and AccountStateStore.
     */
    private fun createCacheComponent(scope: jd.a_2): Any = run {
        val tokenRefresher: TokenRefresher = scope.get(TokenRefresher::class, null, null)
        val serviceHolder: ServiceHolder = scope.get(ServiceHolder::class, null, null)
        val apiService: ApiService = scope.get(ApiService::class, null, null)
        val notificationConfig: NotificationConfig = scope.get(NotificationConfig::class, null, null)
        val screenWiring: ScreenWiring = scope.get(ScreenWiring::class, null, null)
        val cacheComponent = CacheComponent(tokenRefresher, serviceHolder, apiService, notificationConfig, screenWiring)
        cacheComponent
    }
    /**
     * This builds the BindingHolder type that the main and detail view model bodies request. It
     * uses no scope, so it has no dependencies of its own.
     */
    private fun createBindingHolder(): Any = run {
        val bindingHolder = BindingHolder()
        bindingHolder
    }
    private fun createSlotGroup(): Any = run {
        val slotGroup = SlotGroup()
        slotGroup
    }
    /**
     * StorageHolder receives ChatRepository2, a class distinct from the ChatRepository used by
     * indexes 24 and 27.
     */
    private fun createStorageHolder(scope: jd.a_2): Any = run {
        val chatRepository2: ChatRepository2 = scope.get(ChatRepository2::class, null, null)
        val apiService: ApiService = scope.get(ApiService::class, null, null)
        val storageHolder = StorageHolder(chatRepository2, apiService)
        storageHolder
    }
    private fun createRepositoryFactory(scope: jd.a_2): Any = run {
        val repository: Repository = scope.get(Repository::class, null, null)
        val chatRepository: ChatRepository = scope.get(ChatRepository::class, null, null)
        val apiService: ApiService = scope.get(ApiService::class, null, null)
        val repositoryFactory = RepositoryFactory(repository, chatRepository, apiService)
        repositoryFactory
    }
    private fun createAdsViewModel(scope: jd.a_2): Any = run {
        val adLoader: AdLoader = scope.get(AdLoader::class, null, null)
        val apiService: ApiService = scope.get(ApiService::class, null, null)
        val adsViewModel = AdsViewModel(adLoader, apiService)
        adsViewModel
    }
    /**
     * PairFactory shares ChatRepository with index 24, and that type's SingleDefinitions body
     * makes five lookups of its own.
     */
    private fun createPairFactory(scope: jd.a_2): Any = run {
        val chatRepository: ChatRepository = scope.get(ChatRepository::class, null, null)
        val pairFactory = PairFactory(chatRepository)
        pairFactory
    }
    /**
     * MainViewModel and the else-branch DetailViewModel are built from the same three lookups in
     * the same order; only the constructed class differs.
     */
    private fun createMainViewModel(scope: jd.a_2): Any = run {
        val apiService: ApiService = scope.get(ApiService::class, null, null)
        val sessionDataSource: SessionDataSource = scope.get(SessionDataSource::class, null, null)
        val bindingHolder: BindingHolder = scope.get(BindingHolder::class, null, null)
        val mainViewModel = MainViewModel(apiService, sessionDataSource, bindingHolder)
        mainViewModel
    }
    /**
     * This body has no guard on arity. A caller that expects another type would only fail when it
     * casts the returned Any.
     */
    private fun createDetailViewModel(scope: jd.a_2): Any = run {
        val apiService: ApiService = scope.get(ApiService::class, null, null)
        val sessionDataSource: SessionDataSource = scope.get(SessionDataSource::class, null, null)
        val bindingHolder: BindingHolder = scope.get(BindingHolder::class, null, null)
        val detailViewModel = DetailViewModel(apiService, sessionDataSource, bindingHolder)
        detailViewModel
    }
}
