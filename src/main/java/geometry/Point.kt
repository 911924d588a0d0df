package geometry

/** A point on a camera image, in pixels: where a face landmark or a contour point lies. */
data class Point(
    val x: Double,
    val y: Double,
)
