package callbacks

import androidx.lifecycle.viewModelScope
import app.chat.actions.GoToPreviewChat
import app.actions.SettingsRepository
import app.chat.actions.ResetStateAction
import app.chat.actions.ProfileViewModel
import kotlinx.coroutines.launch

/**
 * The home deck's deferred callbacks, chosen by [kind]: 14 runs once the one-time intro dialog
 * (SettingsRepository, [arg]) has closed and stores the tour as seen (ResetStateAction: show-case
 * 8, which the feature-flag collector answers by marking the showcase finished); 16, the match's button,
 * opens the chat with the matched user ([arg], their id).
 */
class ViewModelCallback(
    private val kind: Int,
    private val viewModel: ProfileViewModel,
    private val arg: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            16 -> viewModel.viewModelScope.launch { viewModel.eventChannel.send(GoToPreviewChat(arg as String)) }
            else -> viewModel.viewModelScope.launch { ResetStateAction(viewModel, arg as SettingsRepository).execute() }
        }
    }
}
