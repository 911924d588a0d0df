package app.gallerystate

import androidx.compose.runtime.State
import app.gallery3.PublicProfileState

/** The upload card's progress reader ([kind] 8): the public profile's upload progress. */
class GalleryStateLambda(val state: State<*>, val kind: Int) : () -> Float {
    override fun invoke(): Float = (state.value as PublicProfileState).progressUpload
}
