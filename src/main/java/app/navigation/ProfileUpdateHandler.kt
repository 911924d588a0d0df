package app.navigation

/** Keeps each result of the degree change (the loading state first, then the outcome) in PagerViewModel.errorState. */
class ProfileUpdateHandler(
    private val viewModel: PagerViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        viewModel.errorState.value = result
    }
}
