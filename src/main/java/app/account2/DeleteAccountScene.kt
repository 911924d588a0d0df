package app.account2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.text.input.TextFieldValue
import app.actions3.NavigationViewModel
import app.coroutine.ApiService
import app.navigation2.SceneItem
import app.proxy.ComposeUtils
import app.result.RequestHolder
import app.ui.common.AppUiHelpers
import app.ui.common.DeleteAccountContent
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import verification.CodeChangedEvent
import verification.RequestCodeEvent

/**
 * The delete-account route's scene (the account menu's delete entry opens it): the send button asks
 * the server to e-mail a deletion code (POST), a complete typed code confirms the deletion (PATCH),
 * as ActionHandler 22 runs them; a deleted account goes back to the start, a refused code's message
 * is the state's errorMessage (which ActionHandler 22 clears only with a resent code) under the field.
 */
class DeleteAccountScene(@JvmField val navigation: NavigationViewModel) : (AnimatedVisibilityScope, SceneItem, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, entry: SceneItem, composer: Composer, changed: Int) = B0.composeWith(composer) {
        val api = remember { GlobalContext.get().get<ApiService>() }
        val launcher = rememberCoroutineScope()
        val code = remember { mutableStateOf(TextFieldValue("")) }
        val errorMessage = remember { mutableStateOf<String?>(null) }
        val onEvent: (Any?) -> Unit = { event ->
            when (event) {
                RequestCodeEvent -> launcher.launch {
                    errorMessage.value = null
                    val result = ComposeUtils.fetchResult(null) { api.requestVerification() }
                    if (result !is RequestHolder) errorMessage.value = result.error?.message
                }
                is CodeChangedEvent -> {
                    code.value = event.value
                    // A complete code has four digits and is sent right away.
                    if (event.value.text.length == 4) launcher.launch {
                        val result = ComposeUtils.fetchResult(null) { api.postSubmission(DeleteAccountBody(event.value.text.toInt())) }
                        if (result is RequestHolder) navigation.navigateToStart() else errorMessage.value = result.error?.message
                    }
                }
            }
        }
        AppUiHelpers.DeleteAccountContent(code, errorMessage.value, 100f, { onEvent(RequestCodeEvent) }, onEvent, currentComposer, 0)
    }
}
