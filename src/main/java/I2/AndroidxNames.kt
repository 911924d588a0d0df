package I2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/** Runs [content] as a composable in the group the caller's [composer] stands in. */
private fun composeIn(composer: Composer, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner */
object a_2 {
    /** LocalViewModelStoreOwner.current, read through the caller's [composer]. */
    @JvmStatic
    fun a(composer: Composer): ViewModelStoreOwner? {
        var owner: ViewModelStoreOwner? = null
        composeIn(composer) { owner = LocalViewModelStoreOwner.current }
        return owner
    }
}
