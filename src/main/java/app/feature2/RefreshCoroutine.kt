/*
 * Calls refresh on the given scaffold state from a coroutine.
 */
package app.feature2

import app.ui.lambda.ScaffoldState

suspend fun refreshCoroutine(refresher: ScaffoldState) {
    refresher.refresh()
}
