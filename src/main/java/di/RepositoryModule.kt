@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package di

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
import app.database.cursor.registerDefinition
import app.di.scopes.ScopeQualifiers
import app.di2.SingleDefinitions
import di.definition.DefinitionFactory
import di.definition.DefinitionKind
import org.koin.core.module.Module
import org.koin.core.module.Module as DefinitionScope
import org.koin.dsl.module

/**
 * The repositories and stores (AccountStateStore, TokenRefresher, DeviceDataRepository,
 * ApiClientHolder, ChatRepository2, Repository, DatabaseHolder, AdLoader, ChatRepository,
 * ItemRepository, ThreadRepository, PushHandler) as singles. The body is the one ModuleInitializer(28) held (moved unchanged).
 */
object RepositoryModule {
    @JvmField
    val module: Module = module { declare(this) }

    private fun declare(value: Any?): Any? = run {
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
}
