package pagination

import app.chat.remote2.ChatRemoteMediator
import app.paging.ButtonContent
import kotlinx.coroutines.flow.MutableStateFlow

/** The chats (kind 0) and message requests (kind 1) pager over ChatApi and ChatSyncStore. */
typealias Paginator = ChatRemoteMediator

/** Starts the pager's first load once and returns its paging state. */
fun ChatRemoteMediator.state(): MutableStateFlow<ButtonContent> = start()
