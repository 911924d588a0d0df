/*
 * Carries the image id for a gallery view navigation as a UiState.
 */
package app.gallery3

data class GotoViewGallery(val imgId: String) : UiState()
