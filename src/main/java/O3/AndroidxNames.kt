package O3

typealias A0_2 = androidx.paging.PagingConfig
typealias C0_2 = androidx.paging.PagingData<*>
typealias D_2 = androidx.paging.LoadState.Error
typealias E_2 = androidx.paging.LoadState.Loading
typealias F_2 = androidx.paging.LoadState.NotLoading
typealias H_2 = androidx.paging.LoadType
typealias l_2 = androidx.paging.CombinedLoadStates
typealias W_2<T1, T2> = androidx.paging.Pager<T1, T2>
