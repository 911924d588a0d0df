package profile.edit

/** Forwards every event to the view model; both indices behave the same. */
class EventForwarder(val viewModel: BioViewModel, private val index: Int)
    : (ProfileEvent) -> Unit {
    /**
     * Events reach onEvent on the caller's thread, in call order.
     */
    override operator fun invoke(event: ProfileEvent) {
        when (index) {
            0 -> viewModel.onEvent(event)
            else -> viewModel.onEvent(event)
        }
    }
}
