/*
 * Event that makes the view model cancel and drop one upload.
 */
package app.gallery3

import app.download.ReplaceImageViewModel

internal data class CancelUpload(val photo: ReplaceImageViewModel) : SessionState()
