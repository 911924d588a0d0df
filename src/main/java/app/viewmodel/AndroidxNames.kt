package app.viewmodel

typealias CurrentViewModelStoreOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
