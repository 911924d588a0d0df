package app.gallery3

import app.ui.lambda.V1_2

private class StateCollector(private val flow: V1_2) {
    /**
     * This suspends until flow.b() returns.
     */
    suspend fun collect() {
        flow.hide()
    }
}
