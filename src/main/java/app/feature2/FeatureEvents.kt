package app.feature2

import app.download.ReplaceImageViewModel

/** The sheet's gallery option, sent once the picker is launched. */
object AddPhotoEvent : FeatureEvent()

/** The confirm button of the camera dialog: opens the camera. */
object ConfirmEvent : FeatureEvent()

/** Cancels the upload [photo] runs and drops it from the selected photos. */
data class CancelUpload(val photo: ReplaceImageViewModel) : FeatureEvent()

/** [app.appearance.Icon2.getIconBadgeSize] under the name the photo sheet calls it by. */
internal fun app.appearance.Icon2.iconBadgeSize(composer: androidx.compose.runtime.Composer): Float = getIconBadgeSize(composer)
