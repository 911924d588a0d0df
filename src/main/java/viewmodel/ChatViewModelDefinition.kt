package viewmodel

import app.chat3.ChatViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel

/**
 * The chat screen's view model, for the chat route's user id or chat id (its parameters in that
 * order); no holder builds it. ViewModelModule's body registers it (`module.chatViewModel()`).
 */
fun Module.chatViewModel() = viewModel { params ->
    ChatViewModel(
        params.values.getOrNull(0) as String?, params.values.getOrNull(1) as String?,
        get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
    )
}
