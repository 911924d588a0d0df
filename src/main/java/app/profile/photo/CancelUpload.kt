package app.profile.photo

import app.download.ReplaceImageViewModel

/** Cancels the upload [photo] runs on the base-profile photo screen. */
data class CancelUpload(val photo: ReplaceImageViewModel)
