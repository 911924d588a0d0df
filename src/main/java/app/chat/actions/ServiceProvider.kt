package app.chat.actions

import ads.AdBannerView
import app.actions.SystemIntents
import app.actions3.NavigationViewModel

class ServiceProvider(viewModel: ProfileViewModel, val kind: Int) : Function0<Any?> {
    override fun invoke():
            Any? {
        // Resolves the dependency selected by kind from the root scope.
        return when (kind) {
            // Kind 0 resolves AdBannerView, 1 resolves NavigationViewModel, and any other value
            // resolves SystemIntents.
            0 -> (V9.P_2.K().scopeRegistry as hd.a_2)
                .rootScope.get(AdBannerView::class, null, null)
            1 -> (V9.P_2.K().scopeRegistry as hd.a_2)
                .rootScope.get(NavigationViewModel::class, null, null)
            else -> (V9.P_2.K().scopeRegistry as hd.a_2)
                .rootScope.get(SystemIntents::class, null, null)
        }
    }
}
