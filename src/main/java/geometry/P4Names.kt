package geometry

/** A landmark's position (face.FaceLandmark) is a point. */
typealias Position = Point

/** A face's bounding box (face.Face) is its bounds. */
typealias BoundingBox = Bounds
