package app.balance

import app.database.cursor.registerDefinition
import app.di.scopes.ScopeQualifiers
import di.definition.DefinitionFactory
import di.definition.DefinitionKind
import org.koin.core.module.Module as DefinitionScope

// di.AdsModule's registrations of two balance states, after its AdRetryState single (then its BalanceWidget and ContentState singles): held (moved unchanged).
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
    }
}
