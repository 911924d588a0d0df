package app.accounts.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import app.chat.actions.HideRatingApp
import app.chat.actions.HomeState
import app.chat.actions.ProfileAction
import app.chat.actions.ProfileViewModel
import app.host.ScreenHost
import org.koin.core.context.GlobalContext

/**
 * Job 56: the rate-the-app sheet (ContentLambda2 kind 4) over the home deck while its state has it
 * shown: the stars, the dismiss and the submit, each handed to the deck's view model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RatingSheet(state: MutableState<Any?>, viewModel: ProfileViewModel) {
    if (!(state.value as HomeState).showRatingApp) return
    val onEvent: (Any?) -> Any? = remember(viewModel) { { event -> viewModel.onEvent(event as ProfileAction) } }
    val content = remember(viewModel, state) {
        ContentLambda2(state, onEvent, ScreenHost(viewModel.viewModelScope, GlobalContext.get().get()), viewModel.userSession, 4)
    }
    ModalBottomSheet(onDismissRequest = { onEvent(HideRatingApp) }) { content(g0.z_2, currentComposer, 0) }
}
