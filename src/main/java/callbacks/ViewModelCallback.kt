package callbacks

import app.chat.actions.ProfileStateUpdate
import app.chat.actions.ProfileViewModel

/**
 * The home deck's deferred callbacks, chosen by [kind]: 14 runs once the one-time intro dialog
 * (SettingsRepository, [arg]) has closed and marks the showcase finished.
 */
class ViewModelCallback(
    private val kind: Int,
    private val viewModel: ProfileViewModel,
    private val arg: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> viewModel.updateState(ProfileStateUpdate(viewModel, 15))
        }
    }
}
