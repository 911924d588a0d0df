package app.lifecycle

typealias LocalOwners = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
