@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package common

import app.chat.database.DependencyFactory
import app.database.cursor.registerDefinition
import app.di.scopes.ScopeQualifiers
import device.DeviceIdProvider
import di.definition.DefinitionFactory
import di.definition.DefinitionKind
import integrity.NotificationConfig
import integrity.NotificationIntervalTracker
import org.koin.core.module.Module
import org.koin.core.module.Module as DefinitionScope
import org.koin.dsl.module
import security.hash.Sha256Util

/**
 * Sha256Util, DeviceIdProvider, NotificationIntervalTracker and NotificationConfig as singles. The body is the one ModuleInitializer(16) held (moved unchanged).
 */
object CommonModule {
    @JvmField
    val module: Module = module { declare(this) }

    private fun declare(value: Any?): Any? = run {
        // Blocks of this kind register each definition under the root qualifier as a
        // singleton. When the module is created at start, each one is also queued for
        // eager creation.
        val module = value as DefinitionScope
        val sha256UtilDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, Sha256Util::class, DependencyFactory(arity = 5), DefinitionKind.Singleton),
            module
        )
        // Eager singletons are also queued for creation at start.
        val createdAtStart = module._createdAtStart
        if (createdAtStart) {
            module.eagerInstances.add(sha256UtilDefinition)
        }
        val deviceIdProviderDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, DeviceIdProvider::class, DependencyFactory(arity = 6), DefinitionKind.Singleton),
            module
        )
        // Each definition is queued right after its own registration, so eagerInstances
        // receives them in the order they are registered in this block.
        if (createdAtStart) {
            module.eagerInstances.add(deviceIdProviderDefinition)
        }
        val notificationIntervalTrackerDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, NotificationIntervalTracker::class, DependencyFactory(arity = 7), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(notificationIntervalTrackerDefinition)
        }
        val notificationConfigDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, NotificationConfig::class, DependencyFactory(arity = 8), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(notificationConfigDefinition)
        }
        Unit
    }
}
