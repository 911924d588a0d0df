package face

import geometry.Point

/** One contour of a detected face: its points in order and which contour it is. */
data class FaceContour(
    val points: List<Point>,
    val type: FaceContourType,
)
