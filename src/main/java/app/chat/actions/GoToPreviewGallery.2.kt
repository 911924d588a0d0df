package app.chat.actions

/**
 * Action naming the profile and the image to open in the gallery.
 */
data class GoToPreviewGallery(val profileId: String, val imgId: String) : ChatAction()
