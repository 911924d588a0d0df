/*
 * Marks support's answers as seen, then pages the chat through PageSource starting at key 0. It
 * publishes each paging emission to the view model.
 */
package app.chat.preview

import Nb.b0_2
import androidx.paging.PagingConfig as A0_2
import androidx.paging.Pager as W_2
import O3.y_2
import app.serial.PageSource
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

suspend fun PreviewLoadCoroutine(scope: CoroutineScope, viewModel: PreviewChatAdminViewModel) {
    val dataSource = viewModel.editorFactory.dataSource
    // The admin chat is open: support's answers are seen (ChatApi.getConfig, POST /v1/tickets/seen).
    app.proxy.fetchResult(null) { dataSource.socketClient.getConfig() }
    // Pages hold 20 items and the first load asks for 60. A new page is requested once the view is
    // within 20 items of a loaded edge.
    val page = A0_2(pageSize = 20, prefetchDistance = 20, initialLoadSize = 60)
    y_2.a(
        b0_2.l(b0_2.g(W_2(page) { PageSource(dataSource, 0) }.flow)),
        viewModel.viewModelScope
    ).collect { viewModel.listState.value = it }

}
