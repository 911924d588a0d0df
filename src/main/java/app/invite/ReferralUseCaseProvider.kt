package app.invite

import app.actions.SystemIntents
import di.KoinHolder
import app.di.scopes.ScopeRegistry

class ReferralUseCaseProvider : () -> SystemIntents {
    /**
     * Looks up SystemIntents in the Koin root scope on every call. The cast fails if scopeRegistry
     * is not a ScopeRegistry.
     */
    override fun invoke(): SystemIntents =
        (KoinHolder.getKoin().scopeRegistry as ScopeRegistry).rootScope.get(null, null, SystemIntents::class)
}
