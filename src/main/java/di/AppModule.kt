@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package di

import app.actions3.NavigationViewModel
import app.chat.database.DependencyFactory
import app.database.cursor.registerDefinition
import app.di.scopes.ScopeQualifiers
import app.events.MainEvents
import di.definition.DefinitionFactory
import di.definition.DefinitionKind
import org.koin.core.module.Module
import org.koin.core.module.Module as DefinitionScope
import org.koin.dsl.module

/**
 * NavigationViewModel and MainEvents as singles. The body is the one ModuleInitializer(19) held (moved unchanged).
 */
object AppModule {
    @JvmField
    val module: Module = module { declare(this) }

    private fun declare(value: Any?): Any? = run {
        val module = value as DefinitionScope
        val navigationViewModelDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, NavigationViewModel::class, DependencyFactory(arity = 20), DefinitionKind.Singleton),
            module
        )
        val createdAtStart = module._createdAtStart
        if (createdAtStart) {
            module.eagerInstances.add(navigationViewModelDefinition)
        }
        val mainEventsDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, MainEvents::class, DependencyFactory(arity = 21), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(mainEventsDefinition)
        }
        Unit
    }
}
