/*
 * Holds the admin chat preview state and the paged message list. Creating the view model launches
 * PreviewLoadCoroutine in viewModelScope, which writes each paging emission into listState. The UI
 * reads previewState and sends PreviewEvent values to onEvent, which changes only the showPreview
 * and refreshData flags.
 */
package app.chat.preview

import O3.y_2
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.chat.state.ApiService
import app.chat.state.BaseViewModel
import app.chat5.EditorFactory
import holder.KoinHolder as ChatScreens
import auth.contract.SessionProvider
import i0.z_2
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PreviewChatAdminViewModel(apiService: ApiService, val editorFactory: EditorFactory)
    : BaseViewModel(),SessionProvider {
    /**
     * Starts with the preview hidden, empty fileUrl and createAt, and refreshData false.
     */
    val previewState = MutableStateFlow(PreviewChatAdminState(z_2(0,0),false,mutableStateOf(""),mutableStateOf(""),false))
    /**
     * Replaced as a whole on every emission from the pager in PreviewLoadCoroutine; listState is
     * the same flow, not a read-only view.
     */
    private val pagingData = MutableStateFlow(y_2.b<Any>())
    val listState = pagingData

    init {

        Channel<Any>().receiveAsFlow()
        viewModelScope.launch {
            // Runs for the view model's lifetime and is cancelled when viewModelScope is cleared.
            PreviewLoadCoroutine(this, this@PreviewChatAdminViewModel)
        }
    }

    override fun session() = ChatScreens.current()

    /**
     * Each branch copies the current state and changes one flag, keeping fileUrl, createAt and the
     * scroll state.
     */
    fun onEvent(event: PreviewEvent) {
        when (event) {
            is PreviewEvent.ShowPreview -> {
                previewState.update {
                    previewState.value.copy(showPreview = true)
                }
            }

            is PreviewEvent.HidePreview -> {
                previewState.update {
                    previewState.value.copy(showPreview = false)
                }

            }

            is PreviewEvent.RefreshHandled -> {
                previewState.update {
                    previewState.value.copy(refreshData = false)
                }

            }
        }
    }

}
