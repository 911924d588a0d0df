package app.paging.presenter

typealias PagingPresenter<T1> = androidx.paging.PagingDataPresenter<T1>
