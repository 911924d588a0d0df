/*
 * Sends LoadEvent to pager, suspending until a pageStateFlow collector receives it.
 */
package app.browse

suspend fun submitSuspendLambda(viewModel: PageViewModel) {
    val channel = viewModel.pager
    channel.send(LoadEvent)
}
