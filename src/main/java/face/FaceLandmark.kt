/*
 * Pairs a landmark's position with its kind, as stored in Face.landmarks.
 */
package face

import geometry.Position

data class FaceLandmark(
    val position: Position,
    val type: FaceLandmarkType,
)
