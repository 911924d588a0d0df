package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/** androidx.compose.runtime.internal.ComposableLambdaKt */
object ComposableLambdas {
    /** rememberComposableLambda(key, tracked = true, block) in the caller's group. */
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)

    /** rememberComposableLambda(key, tracked = true, block) in the caller's group. */
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)
}
