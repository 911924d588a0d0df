@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package di

import app.account.CacheComponent
import app.account.DeviceInfoUpdater
import app.chat5.EditorFactory
import app.chat5.PairFactory
import app.database.cursor.registerDefinition
import app.di.scopes.ScopeQualifiers
import app.di2.FactoryDefinitions
import app.download.SessionDataSource
import app.factory.RepositoryFactory
import di.definition.DefinitionFactory
import di.definition.DefinitionKind
import org.koin.core.module.Module
import org.koin.core.module.Module as DefinitionScope
import org.koin.dsl.module

/**
 * The session and account use cases: DeviceInfoUpdater, SessionDataSource, CacheComponent (the
 * session refresh), RepositoryFactory, EditorFactory (the chat use cases) and PairFactory as
 * singles, built by FactoryDefinitions 12, 13, 20, 24, 26 and 27.
 * This module's body is not in the code (DispatchLambda's start branch names it); these
 * registrations went here by their content only.
 */
object UseCaseModule {
    @JvmField
    val module: Module = module { declare(this) }

    private fun declare(value: Any?): Any? = run {
        val module = value as DefinitionScope
        val deviceInfoUpdaterDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, DeviceInfoUpdater::class, FactoryDefinitions(arity = 12), DefinitionKind.Singleton),
            module
        )
        if (module._createdAtStart) {
            module.eagerInstances.add(deviceInfoUpdaterDefinition)
        }
        val sessionDataSourceDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, SessionDataSource::class, FactoryDefinitions(arity = 13), DefinitionKind.Singleton),
            module
        )
        val createdAtStart = module._createdAtStart
        if (createdAtStart) {
            module.eagerInstances.add(sessionDataSourceDefinition)
        }
        val cacheComponentDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, CacheComponent::class, FactoryDefinitions(arity = 20), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(cacheComponentDefinition)
        }
        val repositoryFactoryDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, RepositoryFactory::class, FactoryDefinitions(arity = 24), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(repositoryFactoryDefinition)
        }
        val editorFactoryDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, EditorFactory::class, FactoryDefinitions(arity = 26), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(editorFactoryDefinition)
        }
        val pairFactoryDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, PairFactory::class, FactoryDefinitions(arity = 27), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(pairFactoryDefinition)
        }
        Unit
    }
}
