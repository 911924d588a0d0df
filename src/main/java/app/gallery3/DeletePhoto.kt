/*
 * Event that deletes a photo, or opens add-photo when replaceImageId is non-empty.
 */
package app.gallery3

import app.file.FileModel

internal data class DeletePhoto(val photo: FileModel, val replaceImageId: String) : SessionState()
