/*
 * Drives the invite flow. It exposes steps sent to its channel as an events flow, and on creation
 * it starts two collections in viewModelScope. One watches the navigation state's current route
 * through ConnectionStateObserver, which launches the delayed ad callback once. The other collects
 * a language query built from the settings loader into a StateCollector.
 */
package app.invite.flow

import ads.AdHelper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.contract.SessionProvider
import di.KoinHolder
import flows.CollectJob
import flows.FlowCollectors
import flows.Query
import app.launcher.LauncherIconController
import navigation.NavigationState
import app.realtime.ServiceResolver
import queues.ChannelFactory
import org.koin.core.registry.ScopeRegistry
import app.download.SessionDataSource
import app.ads.settings.AdSettingsLoader
import app.ads.settings.AdSettingsRepository
import app.ads.settings.LanguageCollectJob

class InviteFlowViewModel(
    sessionDataSource: SessionDataSource,
    settingsLoader: AdSettingsLoader
) : ViewModel(), SessionProvider {
    /**
     * ConnectionStateObserver sets this flag so that later route changes do not launch the ad job
     * again.
     */
    var started = false
    val eventChannel = ChannelFactory.create<FlowStep>(0, 7, null)
    val events = FlowCollectors.receiveAsFlow(eventChannel)
    /**
     * Both services are resolved lazily by index through ServiceResolver. Reading stateHolder in
     * init below forces that resolution during construction.
     */
    val stateHolder by lazy { ServiceResolver(this, 9).invoke() as NavigationState }
    val connectivity by lazy { ServiceResolver(this, 10).invoke() as AdSettingsRepository }

    init {
        // The ad helper is fetched once here and shared with the observer for every route
        // emission.
        val adHelper: AdHelper = (KoinHolder.getKoin().scopeRegistry as ScopeRegistry).rootScope.get(AdHelper::class, null, null)
        FlowCollectors.launchIn(CollectJob(stateHolder.currentRouteState, ConnectionStateObserver(this, adHelper), 3), viewModelScope)
        (KoinHolder.getKoin().scopeRegistry as ScopeRegistry).rootScope.get<LauncherIconController>(LauncherIconController::class, null, null)
        FlowCollectors.launchIn(CollectJob(Query(LanguageCollectJob(settingsLoader)), StateCollector(2, null), 3), viewModelScope)
    }

    override fun session() = KoinHolder.getKoin()
}
