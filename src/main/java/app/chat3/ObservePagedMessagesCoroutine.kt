/*
 * Builds a pager over the pagedMessages paging source and collects the paged flow into
 * viewModel.pager, caching it in viewModelScope.
 */
package app.chat3

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn

class ObservePagedMessagesCoroutine(
    private val viewModel: ChatViewModel
) {
    suspend operator fun invoke() {
        val pagedMessages = viewModel
            .chatDependencies
            .pagedMessages

        // With every size at 50, the first load is one page, and the next page is fetched once the
        // view comes within 50 items of the loaded edge.
        val pager = Pager(
            config = PagingConfig(pageSize = 50, prefetchDistance = 50, initialLoadSize = 50),
            pagingSourceFactory = { pagedMessages.pagingSource() }
        )

        Nb.b0_2.l(Nb.b0_2.g(pager.flow))
            .cachedIn(viewModel.viewModelScope)
            .collect { viewModel.pager.value = it }
    }
}
