package app.browse

/** PageViewModel.error: Initial from the start. */
sealed class PageState {
    /** Nothing has failed yet. */
    data object Initial : PageState()
}

/** Keeps each result of the gender change (DismissEvent first, then the outcome) in PageViewModel.loading. */
class PageCollector(
    private val viewModel: PageViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        viewModel.loading.value = result
    }
}
