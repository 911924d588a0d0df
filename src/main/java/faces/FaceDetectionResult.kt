package faces

/** What one face detection pass hands its listener. */
sealed interface FaceDetectionResult

/** The pass found no face. */
data object NoFaces : FaceDetectionResult

/** The faces the pass found. */
data class FacesDetected(val faces: List<DetectedFace>) : FaceDetectionResult
