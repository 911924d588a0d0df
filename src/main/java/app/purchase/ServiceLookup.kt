/*
 * Resolves SystemIntents from Koin's root scope with no qualifier or parameters, for the view
 * model's synchronized lazy.
 */
package app.purchase

import org.koin.core.registry.ScopeRegistry
import app.actions.SystemIntents

class ServiceLookup : Function0<SystemIntents> {

    override fun invoke(): SystemIntents {
        return (ServiceLocator.getKoin().scopeRegistry as ScopeRegistry).rootScope.get(SystemIntents::class, null, null)
    }
}
