@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package di

import app.database.cursor.registerDefinition
import app.di.scopes.ScopeQualifiers
import app.di2.FactoryDefinitions
import app.support.LogoViewHolder
import di.definition.DefinitionFactory
import di.definition.DefinitionKind
import org.koin.core.module.Module
import org.koin.core.module.Module as DefinitionScope
import org.koin.dsl.module

/**
 * The logo's view holder LogoViewHolder (FactoryDefinitions 14) as a single. This module's body is
 * not in the code (DispatchLambda's start branch names it); this registration went here by its
 * content only.
 */
object ImageModule {
    @JvmField
    val module: Module = module { declare(this) }

    private fun declare(value: Any?): Any? = run {
        val module = value as DefinitionScope
        val logoViewHolderDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, LogoViewHolder::class, FactoryDefinitions(arity = 14), DefinitionKind.Singleton),
            module
        )
        val createdAtStart = module._createdAtStart
        if (createdAtStart) {
            module.eagerInstances.add(logoViewHolderDefinition)
        }
        Unit
    }
}
