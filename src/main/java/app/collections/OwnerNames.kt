package app.collections

import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/** LocalViewModelStoreOwner.current in the compiled form (I2.a_2.a). */
fun LocalViewModelStoreOwner.viewModelStoreOwner(composer: Composer) = I2.a_2.a(composer)
