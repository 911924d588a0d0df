/*
 * Acts as one two-argument function whose body is picked by the arity fixed at construction. The
 * option arities return an integer key, and 16 and 28 build clients directly. Any other known
 * arity maps through definedTypes to a coreModule definition, which is run with the Scope and
 * ParametersHolder passed in.
 */
package app.chat.database

import io.ktor.client.HttpClient
import app.di2.ClientConfigurator
import app.camera.CameraPermissionHolder
import app.chat.remote.ChatApi
import app.coroutine.ApiService
import app.flow.continuation.AuthRemoteSource
import app.actions3.NavigationViewModel
import app.database.SqlDriver
import app.nearby.NearbyRepository
import app.profile.ProfileRepository
import app.profile3.Degree
import app.profile3.Gender
import app.profile3.Health
import app.profile3.ProfileComponents
import app.realtime.SocketClient
import app.rules.RulesRepository
import app.session.StickerFetcher
import app.store.StoreRemoteSource
import app.sync.DatabaseDriverFactory
import app.sync.ProfileSyncer
import app.sync2.ChatSyncStore
import app.sync3.ConfigSync
import app.stream2.StreamSettings
import api.RemoteApi
import coroutine.RemoteSettingsSource
import datastore.DataStoreFile
import device.DeviceIdProvider
import integrity.IntegrityChecker
import integrity.NotificationIntervalTracker
import remote.RemoteDataSource
import security.hash.Sha256Util
import app.actions3.MainEvents
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.SIMPLE
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.plugins.websocket.pingInterval
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.Dispatchers
import org.koin.core.definition.Definition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import kotlin.time.Duration.Companion.seconds

/**
 * Many lambdas in one class; arity, fixed at construction, picks the body: 1, 3 and 4 are the
 * list keys of the Degree, Gender and Health options, 5-29 the definitions ModuleInitializer's
 * module bodies register (each built as coreModule declares the class that arity stands for, but
 * 28, the client, as ClientConfigurator sets it up).
 */
class DependencyFactory(val arity: Int) : (Any?, Any?) -> Any? {
    /**
     * Explicit arities match first; anything else must be a definedTypes key, so arity 2 or 30
     * throws NoSuchElementException at getValue.
     */
    override fun invoke(first: Any?, second: Any?): Any? = when (arity) {
        // A non-Int first or a non-Degree second throws ClassCastException; with arity 1,
        // invoke(3, degree) returns degree.value and drops the 3.
        1 -> provideValue1(first as Int, second as Degree)
        3 -> provideValue2(first as Int, second as Gender)
        4 -> provideValue3(first as Int, second as Health)
        // The app's client (NetworkModule's NetworkClient) as ClientConfigurator sets it up for its
        // Koin scope: lenient JSON, the bearer token and its refresh, x-lang, failing on non-2xx.
        28 -> HttpClient(StreamSettings) { ClientConfigurator(first as Scope, 0).invoke(this) }
        // RemoteService (remote2.RemoteApi), which coreModule does not declare, on the app's client.
        16 -> remote2.RemoteApi((first as Scope).get())
        else -> {
            val type = definedTypes.getValue(arity)
            // Matches the definition's primary type, which for an untyped single is the
            // constructed class. The lambda is invoked directly, so its body runs on every call
            // and resolves its own get() calls from the passed Scope; arity 22 therefore opens the
            // database anew each time.
            val definition = coreModule.mappings.values.first { it.beanDefinition.primaryType == type }.beanDefinition
            (definition.definition as Definition<Any?>).invoke(first as Scope, second as ParametersHolder)
        }
    }

    /**
     * The class each definition arity registers, as ModuleInitializer pairs them (RemoteService, 16,
     * is built above); EventTracker (29) is the DataStore single.
     */
    private val definedTypes = mapOf(
        5 to Sha256Util::class, 6 to DeviceIdProvider::class, 7 to NotificationIntervalTracker::class,
        8 to IntegrityChecker::class, 9 to RulesRepository::class, 10 to StoreRemoteSource::class,
        11 to AuthRemoteSource::class, 12 to StickerFetcher::class, 13 to ApiService::class,
        14 to NearbyRepository::class, 15 to RemoteApi::class, 17 to RemoteDataSource::class,
        18 to RemoteSettingsSource::class, 19 to ChatApi::class,
        20 to NavigationViewModel::class, 21 to MainEvents::class, 24 to ProfileRepository::class,
        25 to ProfileSyncer::class, 26 to ChatSyncStore::class,
        22 to SqlDriver::class, 23 to ProfileComponents::class, 27 to ConfigSync::class,
        29 to DataStoreFile::class
    )

    /**
     * Backs the coreModule HttpClient single; unlike arity 28 it applies no ClientConfigurator,
     * only JSON negotiation, debug logging, default headers and WebSocket pings.
     */
    fun Scope.createHttpClient(): HttpClient =
    HttpClient(engineFactory = StreamSettings) {
        // JSON <-> data class
        install (ContentNegotiation) { json() }

        // log in debug
        if (isDebug) {
            // LogLevel.BODY prints headers and full request and response bodies to standard output
            // through Logger.SIMPLE.
            install (Logging) {
                logger = Logger.SIMPLE
                level  = LogLevel.BODY
            }
        }

        // Applies to every request from this client: the common headers built for "account" plus a
        // JSON Content-Type.
        defaultRequest {
            HttpHeaderBuilder.applyCommonHeaders(this, "account")
            contentType(ContentType.Application.Json)
        }

        install(WebSockets) {
            pingInterval = 45.seconds
        }
    }

    /**
     * The else branch of invoke searches these mappings, so each class in definedTypes needs a
     * single here.
     */
    val coreModule = module {
        single<HttpClient> { createHttpClient() }

        // No arity maps to SocketClient or CameraPermissionHolder, so invoke never builds them.
        single<SocketClient> { SocketClient(get()) }
        single<ChatApi> { ChatApi(get(),get()) }
        single<NavigationViewModel> { NavigationViewModel(get()) }
        single<MainEvents> { MainEvents() }

        // DatabaseDriverFactory is not declared in this module; get throws if the scope lacks it.
        single<SqlDriver> {
            get<DatabaseDriverFactory>().openDatabase()
        }

        // Opens a second driver instead of reusing the SqlDriver single, and prints a trace line
        // when created.
        single<ProfileComponents> {
            val factory = get<DatabaseDriverFactory>()
            println("TTT-> Creating Database")
            val driver = factory.openDatabase()
            ProfileComponents(driver)
        }
        single<ConfigSync> { ConfigSync(get(),get()) }

        single<ProfileRepository> { ProfileRepository(get()) }
        single { ProfileSyncer(get()) }
        single { ChatSyncStore(get(), get(), get(), get()) }

        single { CameraPermissionHolder() }
        single { DataStoreFile("app_data.preferences_pb") }

        // Registers the Sha256Util value itself rather than a new instance, so arity 5 returns
        // that same value on each call.
        single { Sha256Util }
        single { DeviceIdProvider() }

        single { NotificationIntervalTracker() }
        single { IntegrityChecker(Dispatchers.IO, get(), get()) }
        single { RulesRepository(get()) }
        single { StoreRemoteSource(get()) }
        single { AuthRemoteSource(get()) }
        single { StickerFetcher(get()) }
        single { ApiService(get()) }
        single { NearbyRepository(get()) }


        // This is api.RemoteApi for arity 15; remote2.RemoteApi for arity 16 is built in invoke.
        single {RemoteApi(get())}
        single { RemoteDataSource(get()) }

        single {RemoteSettingsSource(get())}
    }

    /**
     * Pairs a chat id with draft text as given; nothing is checked or stored.
     */
    fun createDraft(chatId: String, message: String) = DraftEntity(chatId, message)

    // Keys for list items; the index is not used.
    fun provideValue1(index: Int, degree: Degree): Int = degree.value

    /**
     * Arity 3 routes here, returning gender.value.
     */
    fun provideValue2(index: Int, gender: Gender): Int = gender.value

    fun provideValue3(index: Int, health: Health): Int = health.value

}
