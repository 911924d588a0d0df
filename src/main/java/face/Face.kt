/*
 * Record of a detected face: optional tracking id and eye-open and smiling probabilities, landmark
 * and contour lists, three head Euler angles and the bounding box.
 */
package face

import geometry.BoundingBox

data class Face(
    val trackingId: String?,
    val landmarks: ArrayList<FaceLandmark>,
    val contours: ArrayList<FaceContour>,
    val leftEyeOpenProbability: Double?,
    val rightEyeOpenProbability: Double?,
    val smilingProbability: Double?,
    val headEulerAngleX: Double,
    val headEulerAngleY: Double,
    val headEulerAngleZ: Double,
    val boundingBox: BoundingBox,
)
