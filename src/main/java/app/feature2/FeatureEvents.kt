package app.feature2

import app.download.ReplaceImageViewModel
import app.file.FileModel

/** The sheet's gallery option, sent once the picker is launched. */
object AddPhotoEvent : FeatureEvent()

/** The confirm button of the camera dialog: opens the camera. */
object ConfirmEvent : FeatureEvent()

/** A tap on a photo slot of the list: opens the add-photo sheet. */
object ShowAddPhoto : FeatureEvent()

/** Deletes [photo] from the profile (the photo list's delete button). */
data class DeletePhoto(val photo: FileModel) : FeatureEvent()

/** Cancels the upload [photo] runs and drops it from the selected photos. */
data class CancelUpload(val photo: ReplaceImageViewModel) : FeatureEvent()

/** [app.appearance.Icon2.getIconBadgeSize] under the name the photo sheet calls it by. */
internal fun app.appearance.Icon2.iconBadgeSize(composer: androidx.compose.runtime.Composer): Float = getIconBadgeSize(composer)
