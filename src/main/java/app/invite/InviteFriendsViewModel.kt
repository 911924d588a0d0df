/*
 * Keeps the invite screen's state in a state flow and exposes one-shot events read from a channel.
 * On creation it starts collecting the session repository's observed flow in viewModelScope,
 * handing emissions to a DeviceDataSource bound to this view model.
 */
package app.invite

import androidx.lifecycle.viewModelScope
import api.ApiService
import base.BaseViewModel
import auth.contract.SessionProvider
import app.config.ServiceHolder
import di.KoinHolder
import flows.CollectJob
import flows.FlowCollectors
import input.MessageUpdate
import app.profile3.ProfileModel
import queues.ChannelFactory
import app.download.SessionDataSource
import store.ConfigStore

class InviteFriendsViewModel(
    apiService: ApiService,
    configStore: ConfigStore,
    private val session: SessionDataSource,
    serviceHolder: ServiceHolder
) : BaseViewModel(), SessionProvider {
    /**
     * The Koin lookup inside ReferralUseCaseProvider runs only on the first read of useCase.
     */
    val useCase by lazy { ReferralUseCaseProvider().invoke() }
    /**
     * The initial state has an empty referral code, no error or result, a default profile and an
     * empty message.
     */
    internal val state = FlowCollectors.mutableStateFlow(InviteFriendsState(serviceHolder, MessageUpdate(""), null, null, ProfileModel(), ""))
    val events = FlowCollectors.receiveAsFlow(ChannelFactory.create<Any?>(0, 7, null))

    init {
        FlowCollectors.launchIn(CollectJob(session.repository.observe(), DeviceDataSource(this, null), 3), viewModelScope)
    }

    override fun session() = KoinHolder.getKoin()

    /**
     * Returns the current value without subscribing to the flow.
     */
    fun getState(): InviteFriendsState = state.value
}
