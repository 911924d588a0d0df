package app.ui.presenter

import androidx.compose.runtime.Composable
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow

/** The pages of [pages] as the shown list reads them (paging-compose's collectAsLazyPagingItems). */
@Composable
fun <T : Any> rememberPresenter(pages: Flow<PagingData<T>>): LazyPagingItems<T> = pages.collectAsLazyPagingItems()
