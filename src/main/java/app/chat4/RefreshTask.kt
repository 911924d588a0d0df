/*
 * Suspending task whose only action is calling hide() on the given V1_2.
 */
package app.chat4

import kotlinx.coroutines.CoroutineScope
import app.ui.lambda.V1_2

class RefreshTask(private val refresher: V1_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        refresher.hide()
    }
}
