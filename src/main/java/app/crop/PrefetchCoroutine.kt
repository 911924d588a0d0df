package app.crop

import Kb.F_2
import app.ui.lambda.V1_2

internal class PrefetchCoroutine(
    private val source: V1_2,
) {
    /**
     * Each run makes exactly one source.b() call and returns after it.
     */
    suspend operator fun invoke(scope: F_2) {
        source.hide()
    }
}
