@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package network

import app.async.callbacks.NetworkClient
import app.chat.database.DependencyFactory
import app.database.cursor.registerDefinition
import app.di.scopes.ScopeQualifiers
import di.definition.DefinitionFactory
import di.definition.DefinitionKind
import org.koin.core.module.Module
import org.koin.core.module.Module as DefinitionScope
import org.koin.dsl.module

/**
 * The app's HTTP client (NetworkClient) as a single. The body is the one ModuleInitializer(21) held (moved unchanged).
 */
object NetworkModule {
    @JvmField
    val module: Module = module { declare(this) }

    private fun declare(value: Any?): Any? = run {
        val module = value as DefinitionScope
        val networkClientDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, NetworkClient::class, DependencyFactory(arity = 28), DefinitionKind.Singleton),
            module
        )
        // With a single definition the flag is read in place rather than kept in a local.
        if (module._createdAtStart) {
            module.eagerInstances.add(networkClientDefinition)
        }
        Unit
    }
}
