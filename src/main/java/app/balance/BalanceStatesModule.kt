package app.balance

import app.database.cursor.registerDefinition
import app.di.scopes.ScopeQualifiers
import di.definition.DefinitionFactory
import di.definition.DefinitionKind
import org.koin.core.module.Module as DefinitionScope

// di.AdsModule's registrations of the four balance states, after its AdRetryState single: held (moved unchanged).
object BalanceStatesModule {
    fun declare(module: DefinitionScope, createdAtStart: Boolean) {
        val previewScreenDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, PreviewScreen::class, BalanceDefinitions(arity = 4), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(previewScreenDefinition)
        }
        val chatFeatureStateDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, ChatFeatureState::class, BalanceDefinitions(arity = 5), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(chatFeatureStateDefinition)
        }
        val balanceWidgetDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, BalanceWidget::class, BalanceDefinitions(arity = 6), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(balanceWidgetDefinition)
        }
        val contentStateDefinition = registerDefinition(
            DefinitionFactory(ScopeQualifiers.ROOT_QUALIFIER, ContentState::class, BalanceDefinitions(arity = 7), DefinitionKind.Singleton),
            module
        )
        if (createdAtStart) {
            module.eagerInstances.add(contentStateDefinition)
        }
    }
}
