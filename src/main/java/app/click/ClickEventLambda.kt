package app.click

import app.auth.ui.ContinueClicked

/** A screen's continue button: hands its event to [onEvent]. */
class ClickEventLambda(private val kind: Int, private val onEvent: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(ContinueClicked)
    }
}
