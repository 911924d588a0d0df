@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package storage

import app.auth.AuthHelper
import app.database.cursor.registerDefinition
import app.di.scopes.ScopeQualifiers
import app.json.JsonHolder
import app.platform.PlatformServices
import app.serialization2.DefinitionLambda
import app.session.SessionStore
import di.definition.DefinitionFactory
import di.definition.DefinitionKind
import kotlinx.serialization.json.Json
import org.koin.core.module.Module
import org.koin.core.module.Module as DefinitionScope
import org.koin.dsl.module

/**
 * SessionStore, AuthHelper and the platform singles (PlatformServices, which creates the
 * notification channels) as singles, built by DefinitionLambda 7, 8 and 9 (one module's
 * consecutive definitions, as 5 and 6 are DefaultConfig's), and the app's Json. Which of
 * DispatchLambda's module names these had is not in the code: their module body is missing, and
 * no definition holder builds the Json single that QueryConfig and ShowCaseRepository ask Koin for
 * (both on stored settings); they go under the storage one.
 */
object StorageModule {
    @JvmField
    val module: Module = module { declare(this) }

    private fun declare(value: Any?): Any? = run {
        val module = value as DefinitionScope
        val sessionStoreDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, SessionStore::class, DefinitionLambda(7), DefinitionKind.Singleton),
            module
        )
        val createdAtStart = module._createdAtStart
        if (createdAtStart) {
            module.eagerInstances.add(sessionStoreDefinition)
        }
        val authHelperDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, AuthHelper::class, DefinitionLambda(8), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(authHelperDefinition)
        }
        val platformServicesDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, PlatformServices::class, DefinitionLambda(9), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(platformServicesDefinition)
        }
        val jsonDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, Json::class, { JsonHolder.json }, DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(jsonDefinition)
        }
        Unit
    }
}
