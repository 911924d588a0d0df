/*
 * Sends ChannelItem as a one-time effect to the view model's effect channel.
 */
package app.settings3

import kotlinx.coroutines.CoroutineScope

/** Sends [ChannelItem] to the settings effect channel. */
class RefreshSettingsSuspend(viewModel: SettingsViewModel) : suspend (CoroutineScope) -> Unit {
    private val viewModel: SettingsViewModel

    init {
        this.viewModel = viewModel
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // Channel() is a rendezvous channel, so send suspends until a collector of effects takes
        // the item.
        viewModel.effectChannel.send(ChannelItem)
    }
}
