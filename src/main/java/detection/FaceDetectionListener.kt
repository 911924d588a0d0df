package detection

import faces.FaceDetectionResult

/** The callback a face detection pass reports to. */
typealias FaceDetectionListener = (FaceDetectionResult) -> Unit
