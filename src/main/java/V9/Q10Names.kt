@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package V9

import B0.composeWith
import androidx.compose.ui.Modifier
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Members of several libraries that R8 merged into one holder. */
object Q_2 {
    /** Modifier.clip(shape) */
    @JvmStatic
    fun y(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** collectAsLazyPagingItems() of [flow] in the caller's composition. */
    @JvmStatic
    fun <T : Any> A(
        flow: kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<T>>,
        composer: androidx.compose.runtime.Composer,
    ): androidx.paging.compose.LazyPagingItems<T> {
        var items: androidx.paging.compose.LazyPagingItems<T>? = null
        composeWith(composer) { items = flow.collectAsLazyPagingItems() }
        return items!!
    }

    /** CreatePublicKeyCredentialDomException.createFrom(type, message) */
    @JvmStatic
    fun B(type: String, message: String?): androidx.credentials.exceptions.CreateCredentialException =
        androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException.createFrom(type, message)
}

/** Members of several libraries that R8 merged into one holder. */
object e_2 {
    /** java.util.UUID.randomUUID() */
    @JvmStatic
    fun J(): java.util.UUID = java.util.UUID.randomUUID()
}

/** The holder R8 merged the height picker's screen into (ScreenSceneFactory 16: app.navigation's N_2.m). */
object N_2
