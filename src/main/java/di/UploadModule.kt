@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package di

import app.database.cursor.registerDefinition
import app.di.scopes.ScopeQualifiers
import app.di2.FactoryDefinitions
import app.scope.ScopeHolder
import di.definition.DefinitionFactory
import di.definition.DefinitionKind
import org.koin.core.module.Module
import org.koin.core.module.Module as DefinitionScope
import org.koin.dsl.module
import storage.holder.StorageHolder

/**
 * The upload side: StorageHolder (the upload caches, FactoryDefinitions 23) and the ScopeHolder
 * coroutine scope the uploaders run in (22) as singles. This module's body is not in the code
 * (DispatchLambda's start branch names it); these registrations went here by their content only.
 */
object UploadModule {
    @JvmField
    val module: Module = module { declare(this) }

    private fun declare(value: Any?): Any? = run {
        val module = value as DefinitionScope
        val storageHolderDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, StorageHolder::class, FactoryDefinitions(arity = 23), DefinitionKind.Singleton),
            module
        )
        val createdAtStart = module._createdAtStart
        if (createdAtStart) {
            module.eagerInstances.add(storageHolderDefinition)
        }
        val scopeHolderDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, ScopeHolder::class, FactoryDefinitions(arity = 22), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(scopeHolderDefinition)
        }
        Unit
    }
}
