package Ic

typealias d_2<T1> = androidx.paging.compose.LazyPagingItems<T1>
typealias e_2 = androidx.paging.LoadState.Error
typealias i_2 = androidx.paging.LoadState
