@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.profile.ui

import B0.composeWith
import androidx.compose.runtime.Composer
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.TransactionWithoutReturn
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import coil3.ImageLoader
import coil3.request.ImageRequest
import io.ktor.serialization.ContentConverter
import io.ktor.serialization.deserialize
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset

/** Library members that R8 merged into the holder the callers name ProfileScreens (only the library ones). */
object ProfileScreens {
    /** Koin's defaultExtras(owner): the owner's default creation extras. */
    @JvmStatic
    fun defaultCreationExtras(owner: ViewModelStoreOwner): CreationExtras = org.koin.viewmodel.defaultExtras(owner)

    /** androidx.compose.ui.util.lerp */
    @JvmStatic
    fun lerpFloat(start: Float, stop: Float, fraction: Float): Float = androidx.compose.ui.util.lerp(start, stop, fraction)

    /** androidx.core.util.Preconditions.checkState(expression, message) */
    @JvmStatic
    fun requireState(message: String?, expression: Boolean) = androidx.core.util.Preconditions.checkState(expression, message)

    /** Coil's remembered request for [model] (coil3.compose.internal.requestOf). */
    @JvmStatic
    fun imageRequest(model: Any?, composer: Composer, changed: Int): ImageRequest {
        var request: ImageRequest? = null
        composeWith(composer) { request = coil3.compose.internal.requestOf(model) }
        return request!!
    }

    /** Coil's singleton image loader for LocalPlatformContext.current */
    @JvmStatic
    fun imageLoader(composer: Composer): ImageLoader =
        coil3.SingletonImageLoader.get(composer.consume(coil3.compose.LocalPlatformContext))

    /** Ktor's List<ContentConverter>.deserialize(body, typeInfo, charset) (io.ktor.serialization). */
    @JvmStatic
    suspend fun convertResponseBody(converters: List<ContentConverter>, body: ByteReadChannel, typeInfo: TypeInfo, charset: Charset): Any =
        converters.deserialize(body, typeInfo, charset)

    /** SQLDelight's Transacter.transaction: runs [body] in a transaction (joining an open one). */
    @JvmStatic
    fun dispatchActionForResult(transacter: Transacter, body: (TransactionWithoutReturn) -> Any?) =
        transacter.transaction { body(this) }
}
