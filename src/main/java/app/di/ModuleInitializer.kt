@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.di

import api.RemoteApi
import app.actions.ActionDispatcher
import app.actions.SettingsRepository
import app.actions.SnackbarState
import app.actions.SystemIntents
import app.actions3.NavigationViewModel
import app.analytics.EventTracker
import app.async.callbacks.NetworkClient
import app.balance.BalanceStore
import app.balance.BalanceWidget
import app.balance.ChatFeatureState
import app.balance.ContentState
import app.balance.PreviewScreen
import app.cache.MediaCache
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
import app.chat.database.DependencyFactory
import app.chat.remote.ChatApi
import app.coroutine.ApiService
import app.crop2.ImageUploader
import app.data.ContentConverterEntry
import app.data.NoOpFormatter
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig as SelectionHolder
import app.database.Cursor2
import app.database.DatabaseDriver
import app.database.SqlDriver
import app.database.cursor.registerDefinition
import app.database.cursor.requireColumn
import app.di.scopes.ScopeQualifiers
import app.di2.FactoryDefinitions
import app.di2.SingleDefinitions
import app.events.MainEvents
import app.flow.continuation.AuthRemoteSource
import app.home.HomeViewModel
import app.home.validateTimeout
import app.io.IoDefaults
import app.io.reader.ReaderSource
import app.json.element.JsonOptions
import app.net.components.ComponentEntry
import app.net.converter.JsonConverter
import app.net.plugin.ClientPluginConfig
import app.net.plugin.ContentPolicy
import app.nearby.NearbyRepository
import app.notification.PayloadQueue
import app.profile.ProfileRepository
import app.profile.components.ProfileComponents
import app.realtime.SocketClient
import app.remote.RemoteService
import app.resource.ResourceLoader
import app.rules.RulesRepository
import app.serialization.StickerModel
import app.session.StickerFetcher
import app.settings.GetAllSettingsEntity
import app.showcase.ShowcaseOverlay
import app.store.StoreRemoteSource
import app.sync.DatabaseDriverFactory
import app.sync.ProfileSyncer
import app.sync2.ChatSyncStore
import app.sync3.ConfigSync
import app.text.RegexMatch
import app.ui.effects.VisualEffects
import app.ui.helpers.buildJsonConfig
import ads.AdBannerView
import ads.AdHelper
import ads.AdRetryState
import ads.AdSettingsHolder
import coroutine.RemoteSettingsSource
import device.DeviceIdProvider
import di.definition.DefinitionFactory
import di.definition.DefinitionKind
import integrity.NotificationConfig
import integrity.NotificationIntervalTracker
import org.koin.core.module.Module as DefinitionScope
import player.AudioRecorder
import player.MediaPlayerController
import player.PlaybackStateHolder
import remote.RemoteDataSource
import security.hash.Sha256Util
import http.ContentTypes
import org.koin.dsl.module

/**
 * Bodies that take an Emitter pass it an entity name and ignore the result.
 */
typealias Emitter = (value: Any) -> Any

/**
 * One function object holds many bodies, and arity, fixed at construction, picks the body for
 * every call. As a (Any?) -> Any? it can be handed anywhere a one-argument lambda is expected,
 * e.g. as a Koin module block (the HTTP client blocks went to app.common.IndexedLambda).
 */
class ModuleInitializer(
    val arity: Int
) : (Any?) -> Any? {

    /**
     * Each arity is a separate body, and the value is cast to the type that body expects. Passing
     * another type throws ClassCastException before any side effect happens. Bodies that only have
     * side effects return Unit.
     */
    override fun invoke(value: Any?): Any? {
        return when (arity) {
            0 -> {
                // Only the call's side effect matters: whatever the Emitter returns is dropped and
                // Unit is returned instead.
                val cursor = value as Emitter
                cursor.invoke("RewardListEntity")
                Unit
            }
            1 -> {
                val match = value as RegexMatch
                val raw = match.value
                // Precedence makes this raw.length - min(1, raw.length), not (raw.length - 1)
                // capped. For "abc" it is substring(2) = "c", and for an empty match it is
                // substring(0) = "". So the last character is returned, and an empty match gives
                // "" instead of throwing.
                raw.substring(raw.length - 1.coerceAtMost(raw.length))
            }
            2 -> {
                // Columns are read purely by index, 0 through 45 (46 in all), and passed in
                // constructor order. The query's column order, this argument list and the
                // GetAllSettingsEntity parameters must stay aligned. A null in any column read
                // with !! throws NullPointerException, and no entity is built for that row.
                val cursor = value as Cursor2
                // Every long column and column 28 (dailyReward) is required; the other text columns may be null.
                GetAllSettingsEntity(
                    cursor.getLong(0)!!,
                    cursor.getLong(1)!!,
                    cursor.getLong(2)!!,
                    cursor.getLong(3)!!,
                    cursor.getLong(4)!!,
                    cursor.getLong(5)!!,
                    cursor.getLong(6)!!,
                    cursor.getLong(7)!!,
                    cursor.getLong(8)!!,
                    cursor.getLong(9)!!,
                    cursor.getLong(10)!!,
                    cursor.getLong(11)!!,
                    cursor.getLong(12)!!,
                    cursor.getLong(13)!!,
                    cursor.getLong(14)!!,
                    cursor.getLong(15)!!,
                    cursor.getLong(16)!!,
                    cursor.getString(17),
                    cursor.getString(18),
                    cursor.getString(19),
                    cursor.getString(20),
                    cursor.getLong(21)!!,
                    cursor.getLong(22)!!,
                    cursor.getLong(23)!!,
                    cursor.getLong(24)!!,
                    cursor.getLong(25)!!,
                    cursor.getLong(26)!!,
                    cursor.getLong(27)!!,
                    cursor.getString(28)!!,
                    cursor.getLong(29)!!,
                    cursor.getLong(30)!!,
                    cursor.getLong(31)!!,
                    cursor.getLong(32)!!,
                    cursor.getLong(33)!!,
                    cursor.getLong(34)!!,
                    cursor.getLong(35)!!,
                    cursor.getLong(36)!!,
                    cursor.getLong(37)!!,
                    cursor.getString(38),
                    cursor.getString(39),
                    cursor.getString(40),
                    cursor.getString(41),
                    cursor.getString(42),
                    cursor.getLong(43)!!,
                    cursor.getLong(44)!!,
                    cursor.getLong(45)!!
                )
            }
            4 -> {
                val cursor = value as Emitter
                cursor.invoke("AdSettingEntity")
                Unit
            }
            5 -> {
                val cursor = value as Emitter
                cursor.invoke("AppSettingEntity")
                Unit
            }
            7 -> {
                val cursor = value as Emitter
                cursor.invoke("AppVersionEntity")
                Unit
            }
            9 -> {
                val cursor = value as Emitter
                cursor.invoke("CoinCostEntity")
                Unit
            }
            11 -> {
                val cursor = value as Emitter
                cursor.invoke("PreferencesEntity")
                Unit
            }
            12 -> {
                // Unlike the Emitter bodies, this one returns the result of requireColumn for
                // column 0 instead of Unit.
                requireColumn(0, value as Cursor2, "cursor")
            }
            13 -> {
                val cursor = value as Emitter
                cursor.invoke("PreferencesEntity")
                Unit
            }
            15 -> {
                val cursor = value as Emitter
                cursor.invoke("RewardSettingsEntity")
                Unit
            }
            18 -> {
                val module = value as DefinitionScope
                val authRemoteSourceDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, AuthRemoteSource::class, DependencyFactory(arity = 11), DefinitionKind.Singleton),
                    module
                )
                // createdAtStart is read once, after the first registration. That one value
                // decides queuing for every definition in this block.
                val createdAtStart = module._createdAtStart
                if (createdAtStart) {
                    module.eagerInstances.add(authRemoteSourceDefinition)
                }
                val apiServiceDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, ApiService::class, DependencyFactory(arity = 13), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(apiServiceDefinition)
                }
                val nearbyRepositoryDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, NearbyRepository::class, DependencyFactory(arity = 14), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(nearbyRepositoryDefinition)
                }
                val remoteApiDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, RemoteApi::class, DependencyFactory(arity = 15), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(remoteApiDefinition)
                }
                val remoteServiceDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, RemoteService::class, DependencyFactory(arity = 16), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(remoteServiceDefinition)
                }
                val remoteDataSourceDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, RemoteDataSource::class, DependencyFactory(arity = 17), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(remoteDataSourceDefinition)
                }
                val remoteSettingsSourceDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, RemoteSettingsSource::class, DependencyFactory(arity = 18), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(remoteSettingsSourceDefinition)
                }
                val chatApiDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, ChatApi::class, DependencyFactory(arity = 19), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(chatApiDefinition)
                }
                // Factory arities here are not in registration order (19, then 9, 10, 12). The
                // number pairs a class with a DependencyFactory body rather than a position, so
                // swapping two numbers would build one class with another class's factory.
                val rulesRepositoryDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, RulesRepository::class, DependencyFactory(arity = 9), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(rulesRepositoryDefinition)
                }
                val storeRemoteSourceDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, StoreRemoteSource::class, DependencyFactory(arity = 10), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(storeRemoteSourceDefinition)
                }
                val stickerFetcherDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, StickerFetcher::class, DependencyFactory(arity = 12), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(stickerFetcherDefinition)
                }
                Unit
            }
            26 -> {
                val module = value as DefinitionScope
                val eventTrackerDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, EventTracker::class, DependencyFactory(arity = 29), DefinitionKind.Singleton),
                    module
                )
                val createdAtStart = module._createdAtStart
                if (createdAtStart) {
                    module.eagerInstances.add(eventTrackerDefinition)
                }
                // From here on, factories come from SingleDefinitions and FactoryDefinitions
                // instead of DependencyFactory. Arity numbers are per factory class, so the same
                // number in two factory classes selects unrelated bodies.
                val databaseDriverFactoryDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, DatabaseDriverFactory::class, SingleDefinitions(arity = 0), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(databaseDriverFactoryDefinition)
                }
                Unit
            }
            27 -> {
                val module = value as DefinitionScope
                // SingleDefinitions arities in this block run 4 and 7–12, then 1–3, 5 and 6. As
                // above, the number only matches a class to its factory body.
                val payloadQueueDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, PayloadQueue::class, SingleDefinitions(arity = 4), DefinitionKind.Singleton),
                    module
                )
                val createdAtStart = module._createdAtStart
                if (createdAtStart) {
                    module.eagerInstances.add(payloadQueueDefinition)
                }
                val adHelperDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, AdHelper::class, SingleDefinitions(arity = 7), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(adHelperDefinition)
                }
                val socketClientDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, SocketClient::class, SingleDefinitions(arity = 8), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(socketClientDefinition)
                }
                val actionDispatcherDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, ActionDispatcher::class, SingleDefinitions(arity = 9), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(actionDispatcherDefinition)
                }
                val imageUploaderDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, ImageUploader::class, SingleDefinitions(arity = 10), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(imageUploaderDefinition)
                }
                val adSettingsHolderDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, AdSettingsHolder::class, SingleDefinitions(arity = 11), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(adSettingsHolderDefinition)
                }
                val systemIntentsDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, SystemIntents::class, SingleDefinitions(arity = 12), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(systemIntentsDefinition)
                }
                val resourceLoaderDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, ResourceLoader::class, SingleDefinitions(arity = 1), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(resourceLoaderDefinition)
                }
                val audioRecorderDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, AudioRecorder::class, SingleDefinitions(arity = 2), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(audioRecorderDefinition)
                }
                val mediaPlayerControllerDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, MediaPlayerController::class, SingleDefinitions(arity = 3), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(mediaPlayerControllerDefinition)
                }
                val mediaCacheDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, MediaCache::class, SingleDefinitions(arity = 5), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(mediaCacheDefinition)
                }
                val playbackStateHolderDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, PlaybackStateHolder::class, SingleDefinitions(arity = 6), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(playbackStateHolderDefinition)
                }
                Unit
            }
            28 -> {
                val module = value as DefinitionScope
                // Registration order here (16, 19–24, then 13–15, 17, 18) decides the order in
                // eagerInstances, not the arity numbers.
                val accountStateStoreDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, AccountStateStore::class, SingleDefinitions(arity = 16), DefinitionKind.Singleton),
                    module
                )
                val createdAtStart = module._createdAtStart
                if (createdAtStart) {
                    module.eagerInstances.add(accountStateStoreDefinition)
                }
                val tokenRefresherDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, TokenRefresher::class, SingleDefinitions(arity = 19), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(tokenRefresherDefinition)
                }
                val deviceDataRepositoryDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, DeviceDataRepository::class, SingleDefinitions(arity = 20), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(deviceDataRepositoryDefinition)
                }
                val apiClientHolderDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, ApiClientHolder::class, SingleDefinitions(arity = 21), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(apiClientHolderDefinition)
                }
                val chatRepository2Definition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, ChatRepository2::class, SingleDefinitions(arity = 22), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(chatRepository2Definition)
                }
                val repositoryDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, Repository::class, SingleDefinitions(arity = 23), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(repositoryDefinition)
                }
                val databaseHolderDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, DatabaseHolder::class, SingleDefinitions(arity = 24), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(databaseHolderDefinition)
                }
                val adLoaderDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, AdLoader::class, SingleDefinitions(arity = 13), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(adLoaderDefinition)
                }
                val chatRepositoryDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, ChatRepository::class, SingleDefinitions(arity = 14), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(chatRepositoryDefinition)
                }
                val itemRepositoryDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, ItemRepository::class, SingleDefinitions(arity = 15), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(itemRepositoryDefinition)
                }
                val threadRepositoryDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, ThreadRepository::class, SingleDefinitions(arity = 17), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(threadRepositoryDefinition)
                }
                val pushHandlerDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, PushHandler::class, SingleDefinitions(arity = 18), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(pushHandlerDefinition)
                }
                Unit
            }
            else -> {
                // Every arity not listed above falls here, including negatives and anything past
                // 28. An unexpected arity therefore registers this group of definitions instead of
                // failing, so a new body needs its own branch above or its arity will run this
                // one.
                val module = value as DefinitionScope
                val adBannerViewDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, AdBannerView::class, SingleDefinitions(arity = 29), DefinitionKind.Singleton),
                    module
                )
                val createdAtStart = module._createdAtStart
                if (createdAtStart) {
                    module.eagerInstances.add(adBannerViewDefinition)
                }
                val adRetryStateDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, AdRetryState::class, FactoryDefinitions(arity = 3), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(adRetryStateDefinition)
                }
                val previewScreenDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, PreviewScreen::class, FactoryDefinitions(arity = 4), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(previewScreenDefinition)
                }
                val chatFeatureStateDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, ChatFeatureState::class, FactoryDefinitions(arity = 5), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(chatFeatureStateDefinition)
                }
                val balanceWidgetDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, BalanceWidget::class, FactoryDefinitions(arity = 6), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(balanceWidgetDefinition)
                }
                val contentStateDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, ContentState::class, FactoryDefinitions(arity = 7), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(contentStateDefinition)
                }
                val balanceStoreDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, BalanceStore::class, SingleDefinitions(arity = 25), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(balanceStoreDefinition)
                }
                val snackbarStateDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, SnackbarState::class, SingleDefinitions(arity = 26), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(snackbarStateDefinition)
                }
                val visualEffectsDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, VisualEffects::class, SingleDefinitions(arity = 27), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(visualEffectsDefinition)
                }
                val showcaseOverlayDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, ShowcaseOverlay::class, SingleDefinitions(arity = 28), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(showcaseOverlayDefinition)
                }
                val secondAdBannerViewDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, AdBannerView::class, FactoryDefinitions(arity = 0), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(secondAdBannerViewDefinition)
                }
                val secondSnackbarStateDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, SnackbarState::class, FactoryDefinitions(arity = 1), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(secondSnackbarStateDefinition)
                }
                val settingsRepositoryDefinition = registerDefinition(
                    DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, SettingsRepository::class, FactoryDefinitions(arity = 2), DefinitionKind.Singleton),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(settingsRepositoryDefinition)
                }
                Unit
            }
        }
    }

}

/**
 * coreModule's definitions (app/chat/database/DependencyFactory) of the classes that don't compile
 * yet, moved here unchanged: DependencyFactory's arities 17 and 19 run them, and only the ApiModule
 * body (18) above registers those arities. They go back into coreModule when RemoteDataSource and
 * ChatApi compile. (The SQL driver, ProfileComponents and ConfigSync lines are back there.)
 */
val coreModuleAwaitingParts = module {
        single<ChatApi> { ChatApi(get(),get()) }


        single { RemoteDataSource(get()) }
}
