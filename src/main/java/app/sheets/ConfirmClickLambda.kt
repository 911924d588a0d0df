package app.sheets

import androidx.compose.runtime.MutableState
import app.ads.settings.ConfigurationStore
import app.chat.actions.HideRatingApp
import app.chat.actions.SheetUiState
import app.chat.actions.rating
import app.feedback.FeedbackBody
import app.host.ScreenHost
import app.proxy.fetchResult
import kotlinx.coroutines.launch

/**
 * The rate-the-app sheet's submit: the stars picked go to the server as the user's feedback, the
 * app is marked rated (show-case 10, which stops the launch-count prompt, RewardPollLoop) and the
 * sheet closes.
 */
class ConfirmClickLambda(
    private val host: ScreenHost,
    private val configurationStore: ConfigurationStore,
    private val state: MutableState<Any?>,
    private val onEvent: (Any?) -> Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        val rating = (state.value as SheetUiState).rating
        host.scope.launch { fetchResult(null) { host.feedback.sendEvent(FeedbackBody(rating, "")) } }
        configurationStore.cacheStore.markShowCaseShown(10)
        return onEvent(HideRatingApp)
    }
}
