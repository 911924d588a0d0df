@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package di

import app.chat.database.DependencyFactory
import app.database.cursor.registerDefinition
import app.database.DatabaseDriver
import app.di.scopes.ScopeQualifiers
import app.profile.components.ProfileComponents
import app.profile.ProfileRepository
import app.sync.ProfileSyncer
import app.sync2.ChatSyncStore
import app.sync3.ConfigSync
import di.definition.DefinitionFactory
import di.definition.DefinitionKind
import org.koin.core.module.Module
import org.koin.core.module.Module as DefinitionScope
import org.koin.dsl.module

/**
 * The SQL driver, ProfileComponents, ProfileRepository, ProfileSyncer, ChatSyncStore and ConfigSync as singles. The body is the one ModuleInitializer(20) held (moved unchanged).
 */
object DatabaseHolder {
    @JvmField
    val module: Module = module { declare(this) }

    private fun declare(value: Any?): Any? = run {
        val module = value as DefinitionScope
        // DatabaseDriver is registered first here, so when createdAtStart is set it is
        // also queued ahead of the profile and sync definitions that follow.
        val databaseDriverDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, DatabaseDriver::class, DependencyFactory(arity = 22), DefinitionKind.Singleton),
            module
        )
        val createdAtStart = module._createdAtStart
        if (createdAtStart) {
            module.eagerInstances.add(databaseDriverDefinition)
        }
        val profileComponentsDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, ProfileComponents::class, DependencyFactory(arity = 23), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(profileComponentsDefinition)
        }
        val profileRepositoryDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, ProfileRepository::class, DependencyFactory(arity = 24), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(profileRepositoryDefinition)
        }
        val profileSyncerDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, ProfileSyncer::class, DependencyFactory(arity = 25), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(profileSyncerDefinition)
        }
        val chatSyncStoreDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, ChatSyncStore::class, DependencyFactory(arity = 26), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(chatSyncStoreDefinition)
        }
        val configSyncDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, ConfigSync::class, DependencyFactory(arity = 27), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(configSyncDefinition)
        }
        Unit
    }
}
