package app.matched

/** The match screen's actions, as app.balance.DismissAction: [kind] 1 goes on to the chat and closes, any other kind only closes. */
class MatchDismiss(val state: MatchState, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 1) state.goToPreviewChat()
        state.isOpen.value = false
        return Unit
    }
}
