/*
 * Callable that passes each session event unchanged to PhotoGalleryViewModel.onEvent.
 */
package app.gallery3

internal class EventForwarder(
    private val viewModel: PhotoGalleryViewModel
) : (SessionState) -> Unit {
    override fun invoke(event: SessionState) {
        viewModel.onEvent(event)
    }
}
