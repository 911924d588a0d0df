package J0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

typealias g_2 = androidx.compose.runtime.internal.ComposableLambda

/** androidx.compose.runtime.internal.ComposableLambdaKt */
object m_2 {
    /** rememberComposableLambda(key, tracked = true, block) in the caller's group. */
    @JvmStatic
    fun d(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)
}
