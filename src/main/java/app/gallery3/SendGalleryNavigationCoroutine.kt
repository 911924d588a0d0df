/*
 * Emits GotoViewGallery with the event's image id; any event other than GotoViewGallery2 throws
 * ClassCastException.
 */
package app.gallery3

class SendGalleryNavigationCoroutine(
    private val viewModel: PhotoGalleryViewModel,
    private val event: SessionState
) {
    suspend operator fun invoke() {
        val s = event as GotoViewGallery2

        viewModel.events.emit(GotoViewGallery(s.imgId))
    }
}
