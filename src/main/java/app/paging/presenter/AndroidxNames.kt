package app.paging.presenter

typealias PagingPresenter = androidx.paging.PagingDataPresenter<*>
