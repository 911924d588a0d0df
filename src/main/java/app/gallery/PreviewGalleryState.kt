/*
 * Gallery screen state: the loaded profile, the latest raw result, and both ids.
 */
package app.gallery

import app.activity.Result
import app.profile3.PublicProfileModel

data class PreviewGalleryState(
    val profile: PublicProfileModel?,
    val profileResult: Result<PublicProfileModel>?,
    val profileId: String,
    val imgId: String
)
