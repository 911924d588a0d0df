@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package di

import app.ads.settings.AdSettingsComposable
import app.ads.settings.AdSettingsDefaults
import app.ads.settings.LanguageManager
import app.database.cursor.registerDefinition
import app.di.scopes.ScopeQualifiers
import app.di2.FactoryDefinitions
import di.definition.DefinitionFactory
import di.definition.DefinitionKind
import org.koin.core.module.Module
import org.koin.core.module.Module as DefinitionScope
import org.koin.dsl.module

/**
 * The settings read from the profile: AdSettingsComposable, AdSettingsDefaults and LanguageManager
 * as singles, each built on ProfileRepository by FactoryDefinitions 10, 11 and 18. This module's
 * body is not in the code (DispatchLambda's start branch names it); these registrations went here
 * by their content only. ff.AppDependencies (the birth-date screen's age) is a single too.
 */
object ProfileModule {
    @JvmField
    val module: Module = module { declare(this) }

    private fun declare(value: Any?): Any? = run {
        val module = value as DefinitionScope
        val adSettingsComposableDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, AdSettingsComposable::class, FactoryDefinitions(arity = 10), DefinitionKind.Singleton),
            module
        )
        val createdAtStart = module._createdAtStart
        if (createdAtStart) {
            module.eagerInstances.add(adSettingsComposableDefinition)
        }
        val adSettingsDefaultsDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, AdSettingsDefaults::class, FactoryDefinitions(arity = 11), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(adSettingsDefaultsDefinition)
        }
        val languageManagerDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, LanguageManager::class, FactoryDefinitions(arity = 18), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(languageManagerDefinition)
        }
        // The birth-date screen's age text (DatePicker's koinInject); no definition of it is in the code.
        module.single { ff.AppDependencies() }
        Unit
    }
}
