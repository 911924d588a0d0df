package I2

typealias a_2 = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
