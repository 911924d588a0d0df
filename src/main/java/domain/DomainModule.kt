@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package domain

import app.ads.settings.AdSettingsDataSources
import app.ads.settings.AdSettingsLoader
import app.ads.settings.AdSettingsRepository
import app.connectivity.NetworkChecker
import app.config.AppConfig
import app.core.ApiService
import app.data.profile.ProfileRemoteSource
import app.database.cursor.registerDefinition
import app.di.scopes.ScopeQualifiers
import app.di2.FactoryDefinitions
import app.launcher.LauncherIconController
import app.paging.AppGraph
import app.settings.SettingsController
import app.settings2.DefinitionFactory as SettingsDefinitionFactory
import di.definition.DefinitionFactory
import di.definition.DefinitionKind
import org.koin.core.module.Module
import org.koin.core.module.Module as DefinitionScope
import org.koin.dsl.module
import region.ConfigRepository
import app.chat.DatabaseHolder
import remoteconfig.RemoteConfigRepository

/**
 * The core singles: ApiService, ConfigRepository (the app's settings, ads.AdSettings) and
 * NetworkChecker, and the stored-settings sources built on the database (AdSettingsLoader,
 * AdSettingsRepository, AdSettingsDataSources, FactoryDefinitions 15-17) with the launcher icon
 * controller that follows them (19), and the RemoteConfigRepository the ad placements read those
 * settings through (AdBannerView, ServiceResolver 17 and 21), which no holder builds. This module's body is not in the code (DispatchLambda's
 * start branch names it); these registrations went here by their content only. The first three
 * are settings2.DefinitionFactory 3, 4 and 5.
 */
object DomainModule {
    @JvmField
    val module: Module = module { declare(this) }

    private fun declare(value: Any?): Any? = run {
        val module = value as DefinitionScope
        val apiServiceDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, ApiService::class, SettingsDefinitionFactory(kind = 3), DefinitionKind.Singleton),
            module
        )
        val createdAtStart = module._createdAtStart
        if (createdAtStart) {
            module.eagerInstances.add(apiServiceDefinition)
        }
        val configRepositoryDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, ConfigRepository::class, SettingsDefinitionFactory(kind = 4), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(configRepositoryDefinition)
        }
        val networkCheckerDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, NetworkChecker::class, SettingsDefinitionFactory(kind = 5), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(networkCheckerDefinition)
        }
        val adSettingsLoaderDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, AdSettingsLoader::class, FactoryDefinitions(arity = 15), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(adSettingsLoaderDefinition)
        }
        val adSettingsRepositoryDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, AdSettingsRepository::class, FactoryDefinitions(arity = 16), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(adSettingsRepositoryDefinition)
        }
        val adSettingsDataSourcesDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, AdSettingsDataSources::class, FactoryDefinitions(arity = 17), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(adSettingsDataSourcesDefinition)
        }
        val launcherIconControllerDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, LauncherIconController::class, FactoryDefinitions(arity = 19), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(launcherIconControllerDefinition)
        }
        val remoteConfigRepositoryDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, RemoteConfigRepository::class, { RemoteConfigRepository(get<DatabaseHolder>().settings) }, DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(remoteConfigRepositoryDefinition)
        }
        // The view models the scenes ask for take the app config (settings2.DefinitionFactory 1),
        // the catalogue controller over the profile lookups (21 builds its ProfileRemoteSource;
        // its eight-part body, 23, is held in SettingsDefinitions, so it is built from the two
        // parts it uses) and the coins pager's AppGraph, which no holder builds.
        val appConfigDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, AppConfig::class, SettingsDefinitionFactory(kind = 1), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(appConfigDefinition)
        }
        val profileRemoteSourceDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, ProfileRemoteSource::class, SettingsDefinitionFactory(kind = 21), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(profileRemoteSourceDefinition)
        }
        module.single { SettingsController(get(), get()) }
        module.single { AppGraph(get()) }
        // The invite screen asks for the platform it runs on.
        module.single { app.common.PlatformProvider() }
        Unit
    }
}
