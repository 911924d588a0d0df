@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package di

import api.RemoteApi
import app.chat.database.DependencyFactory
import app.chat.remote.ChatApi
import app.coroutine.ApiService
import app.database.cursor.registerDefinition
import app.di.scopes.ScopeQualifiers
import app.flow.continuation.AuthRemoteSource
import app.nearby.NearbyRepository
import app.remote.RemoteService
import app.rules.RulesRepository
import app.session.StickerFetcher
import app.store.StoreRemoteSource
import coroutine.RemoteSettingsSource
import di.definition.DefinitionFactory
import di.definition.DefinitionKind
import org.koin.core.module.Module
import org.koin.core.module.Module as DefinitionScope
import org.koin.dsl.module
import remote.RemoteDataSource

/**
 * The API layer as singles: AuthRemoteSource, ApiService, NearbyRepository, RemoteApi, RemoteService,
 * RemoteDataSource, RemoteSettingsSource, ChatApi, RulesRepository, StoreRemoteSource and
 * StickerFetcher. The body is the one ModuleInitializer(18) held (moved unchanged).
 */
object ApiModule {
    @JvmField
    val module: Module = module { declare(this) }

    private fun declare(value: Any?): Any? = run {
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
}
