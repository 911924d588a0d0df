package faces

/** The face detection types (package face) under the names the detector callback uses. */
typealias DetectedFace = face.Face

typealias Landmark = face.FaceLandmark

typealias LandmarkType = face.FaceLandmarkType

typealias Contour = face.FaceContour

typealias ContourType = face.FaceContourType
