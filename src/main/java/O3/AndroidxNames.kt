package O3

import androidx.paging.cachedIn

typealias C0_2 = androidx.paging.PagingData<*>
typealias D_2 = androidx.paging.LoadState.Error
typealias E_2 = androidx.paging.LoadState.Loading
typealias F_2 = androidx.paging.LoadState.NotLoading
typealias H_2 = androidx.paging.LoadType
typealias l_2 = androidx.paging.CombinedLoadStates

/** paging-common's cachedIn and PagingData.empty. */
object y_2 {
    @JvmStatic
    fun <T : Any> a(flow: kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<T>>, scope: kotlinx.coroutines.CoroutineScope) =
        flow.cachedIn(scope)

    @JvmStatic
    fun <T : Any> b(): androidx.paging.PagingData<T> = androidx.paging.PagingData.empty()
}
