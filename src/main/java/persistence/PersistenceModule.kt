@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package persistence

import app.analytics.EventTracker
import app.chat.database.DependencyFactory
import app.database.cursor.registerDefinition
import app.di.scopes.ScopeQualifiers
import app.di2.SingleDefinitions
import app.sync.DatabaseDriverFactory
import di.definition.DefinitionFactory
import di.definition.DefinitionKind
import org.koin.core.module.Module
import org.koin.core.module.Module as DefinitionScope
import org.koin.dsl.module

/**
 * The preferences DataStore (EventTracker) and the SQL driver factory as singles. The body is the one ModuleInitializer(26) held (moved unchanged).
 */
object PersistenceModule {
    @JvmField
    val module: Module = module { declare(this) }

    private fun declare(value: Any?): Any? = run {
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
}
