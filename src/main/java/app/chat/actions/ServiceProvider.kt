/*
 * Acts as a function that fetches one dependency from the Koin root scope each time it is invoked.
 * Kind 0 yields AdBannerView, kind 1 yields NavigationViewModel, and any other value yields
 * SystemIntents. Each call repeats the lookup, so the scope's own definitions decide whether the
 * same instance comes back.
 */
package app.chat.actions

import ads.AdBannerView
import app.actions.SystemIntents
import app.actions3.NavigationViewModel
import org.koin.core.context.GlobalContext

class ServiceProvider(viewModel: ProfileViewModel, val kind: Int) : Function0<Any?> {
    override fun invoke():
            Any? {
        // Resolves the dependency selected by kind from the root scope.
        return when (kind) {
            0 -> (GlobalContext.get().scopeRegistry as hd.a_2)
                .rootScope.get(AdBannerView::class, null, null)
            1 -> (GlobalContext.get().scopeRegistry as hd.a_2)
                .rootScope.get(NavigationViewModel::class, null, null)
            else -> (GlobalContext.get().scopeRegistry as hd.a_2)
                .rootScope.get(SystemIntents::class, null, null)
        }
    }
}
