package app.chat3

import app.image.ImageData

/**
 * The picked image's bytes as the uploader prepared them (uploadImageAction), for the chat screen
 * to send.
 */
data class ImageUploaded(val image: ImageData) : ViewAction()
