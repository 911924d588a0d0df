package geometry

/** The box around a detected face, in pixels; its edges are set one by one after detection. */
data class Bounds(
    var left: Double = 0.0,
    var top: Double = 0.0,
    var right: Double = 0.0,
    var bottom: Double = 0.0,
)
