@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package di

import ads.AdBannerDefinition
import ads.AdFactoryDefinitions
import ads.AdBannerView
import ads.AdRetryState
import app.actions.SettingsRepository
import app.actions.SnackbarState
import app.balance.BalanceStore
import app.balance.BalanceWidget
import app.balance.BalanceWidgetDefinition
import app.balance.ContentState
import app.balance.ContentStateDefinition
import app.database.cursor.registerDefinition
import app.di.scopes.ScopeQualifiers
import app.di2.FactoryDefinitions
import app.di2.SingleDefinitions
import app.showcase.ShowcaseOverlay
import app.ui.effects.VisualEffects
import di.definition.DefinitionFactory
import di.definition.DefinitionKind
import org.koin.core.module.Module
import org.koin.core.module.Module as DefinitionScope
import org.koin.dsl.module

/**
 * The ad banner and retry state, the balance and preview states, BalanceStore, SnackbarState,
 * VisualEffects, ShowcaseOverlay and SettingsRepository as singles. Which of DispatchLambda's
 * module names this body had is not in the code; it goes under the ads one, after its first two
 * registrations. The body is the one ModuleInitializer(29 and up, its else) held (moved unchanged);
 * its AdBannerView single is built by SingleDefinitions' else branch, now ads.AdBannerDefinition;
 * FactoryDefinitions' 0 and 3 are now ads.AdFactoryDefinitions, its 6 app.balance.BalanceWidgetDefinition, 4 and 5
 * app.balance.BalanceDefinitions (registered in app.balance.BalanceStatesModule), 7 app.balance.ContentStateDefinition.
 * AdBannerView and SnackbarState are each registered twice: the later definition replaces the
 * earlier in the module's mappings, and both build the same no-argument instance.
 */
object AdsModule {
    @JvmField
    val module: Module = module { declare(this) }

    private fun declare(value: Any?): Any? = run {
        val module = value as DefinitionScope
        val adBannerViewDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, AdBannerView::class, AdBannerDefinition(), DefinitionKind.Singleton),
            module
        )
        val createdAtStart = module._createdAtStart
        if (createdAtStart) {
            module.eagerInstances.add(adBannerViewDefinition)
        }
        val adRetryStateDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, AdRetryState::class, AdFactoryDefinitions(arity = 3), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(adRetryStateDefinition)
        }
        app.balance.BalanceStatesModule.declare(module, createdAtStart)
        val balanceWidgetDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, BalanceWidget::class, BalanceWidgetDefinition(), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(balanceWidgetDefinition)
        }
        val contentStateDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, ContentState::class, ContentStateDefinition(), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(contentStateDefinition)
        }
        val balanceStoreDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, BalanceStore::class, SingleDefinitions(arity = 25), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(balanceStoreDefinition)
        }
        val snackbarStateDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, SnackbarState::class, SingleDefinitions(arity = 26), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(snackbarStateDefinition)
        }
        val visualEffectsDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, VisualEffects::class, SingleDefinitions(arity = 27), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(visualEffectsDefinition)
        }
        val showcaseOverlayDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, ShowcaseOverlay::class, SingleDefinitions(arity = 28), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(showcaseOverlayDefinition)
        }
        val secondAdBannerViewDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, AdBannerView::class, AdFactoryDefinitions(arity = 0), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(secondAdBannerViewDefinition)
        }
        val secondSnackbarStateDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, SnackbarState::class, FactoryDefinitions(arity = 1), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(secondSnackbarStateDefinition)
        }
        val settingsRepositoryDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, SettingsRepository::class, FactoryDefinitions(arity = 2), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(settingsRepositoryDefinition)
        }
        Unit
    }
}
