package app.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.profile2.ProfileItemLambda

/**
 * ComposableLambdaImpl(key, tracked, block): a composable lambda made outside composition. A
 * ProfileItemLambda (the profile-photo scene), whose composable invoke is no function object, is
 * called as the scene's (scope, entry) content.
 */
fun ComposableContent(key: Int, block: Any, tracked: Boolean): ComposableLambda = if (block is ProfileItemLambda) {
    (@Composable { scope: Any?, entry: Any? -> block(scope, entry) } as Any) as ComposableLambda
} else {
    composableLambdaInstance(key, tracked, block)
}
