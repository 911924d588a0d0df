package app.common

import androidx.compose.runtime.State
import app.feature2.ProfilePhotoState

/** The upload card's progress reader ([kind] 26): the profile photo sheet's upload progress. */
class StateLambda(val state: State<*>, val kind: Int) : () -> Float {
    override fun invoke(): Float = (state.value as ProfilePhotoState).progressUpload
}
