/*
 * Sends InitEffect into the view model's requests channel, suspending until a receiver takes it.
 */
package app.camera.settings

internal class SettingsCollector(
    private val viewModel: SettingsViewModel
) {

    suspend fun collect() {
        viewModel.requests.send(InitEffect)
    }
}
