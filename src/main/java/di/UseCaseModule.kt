@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package di

import app.account.CacheComponent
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
 * The session and account use cases: SessionDataSource, CacheComponent (the session refresh),
 * RepositoryFactory and PairFactory as singles, built by FactoryDefinitions 13, 20, 24 and 27.
 * This module's body is not in the code (DispatchLambda's start branch names it); these
 * registrations went here by their content only.
 */
object UseCaseModule {
    @JvmField
    val module: Module = module { declare(this) }

    private fun declare(value: Any?): Any? = run {
        val module = value as DefinitionScope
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
