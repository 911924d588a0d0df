package app.image

/** The crop screen's result as the cropper library hands it back (uriContent: the cropped image). */
typealias ImageRequest = com.canhub.cropper.CropImageView.CropResult
