/*
 * Hides the given state from a coroutine and does nothing else.
 */
package app.browse

import app.ui.lambda.V1_2

suspend fun refreshSuspendLambda(refreshState: V1_2) {
    val scaffoldState = refreshState
    scaffoldState.hide()
}
