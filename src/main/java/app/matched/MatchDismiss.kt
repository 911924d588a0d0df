package app.matched

/** The match screen's button ([kind] 1): closes it. */
class MatchDismiss(val state: MatchState, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        state.dismiss()
        return Unit
    }
}
