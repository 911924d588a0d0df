/*
 * Event that carries an image id for SendGalleryNavigationCoroutine, run from onEvent.
 */
package app.gallery3

internal data class GotoViewGallery2(val imgId: String) : SessionState()
