/*
 * Sends the DatabaseHolder object once into the view model's events channel.
 */
package app.settings2

suspend fun EventCollector(viewModel: SettingsViewModel) {
        viewModel.events.send(DatabaseHolder)
    }
