package app.ui.callback

/** What a labelled row (StateHelper.showLabeledState) calls when it is tapped. */
fun interface ActionCallback {
    fun invoke()
}
