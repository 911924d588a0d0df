/*
 * Returns what the handler's repository fetch yields.
 */
package app.ui.bindings

import app.ui.bindings.RulesUseCase as MultiPurposeHandler

class LoadCoroutine(private val handler: MultiPurposeHandler) {
    suspend operator fun invoke() = handler.repository.fetch()
}
