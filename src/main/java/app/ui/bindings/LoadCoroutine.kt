package app.ui.bindings

import app.animation2.MultiPurposeHandler

/**
 * Wraps the repository fetch so it can be passed as a suspend function reference.
 */
class LoadCoroutine(private val handler: MultiPurposeHandler) {
    suspend operator fun invoke() = handler.repository.fetch()
}
