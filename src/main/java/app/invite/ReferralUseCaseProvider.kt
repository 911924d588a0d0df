/*
 * Looks up SystemIntents in the Koin root scope on each call, with no qualifier or parameters.
 */
package app.invite

import app.actions.SystemIntents
import di.KoinHolder
import org.koin.core.registry.ScopeRegistry

class ReferralUseCaseProvider : () -> SystemIntents {
    override fun invoke(): SystemIntents =
        (KoinHolder.getKoin().scopeRegistry as ScopeRegistry).rootScope.get(SystemIntents::class, null, null)
}
