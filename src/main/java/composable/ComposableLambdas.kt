package composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** androidx.compose.runtime.internal.ComposableLambdaKt, for its Java callers in activity/state. */
object ComposableLambdas {
    /** rememberComposableLambda(key, tracked = true, block) in the caller's group. */
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        lambdas.ComposableLambdas.rememberLambda(key, block, composer)
}
