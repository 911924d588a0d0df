package app.profile.photo

import app.download.ReplaceImageViewModel
import photoupload.PhotoUploadEvent

/** Cancels the upload [photo] runs on the base-profile photo screen. */
data class CancelUpload(val photo: ReplaceImageViewModel) : PhotoUploadEvent()
