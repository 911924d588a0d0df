package app.graphics

import graphics.AndroidPath
import graphics.Path
import graphics.PathMeasure
import androidx.compose.ui.geometry.Offset

/**
 * A simple wrapper around [android.graphics.PathMeasure]
 */
internal class AndroidPathMeasure(private val measure: android.graphics.PathMeasure) : PathMeasure {
    /**
     * Buffers reused by every getPosTan call, so position and tangent queries allocate no arrays.
     */
    private val position = FloatArray(2)
    private val tangent = FloatArray(2)

    override val length: Float get() = measure.length

    override fun setPath(path: Path?, forceClosed: Boolean) {
        val androidPath = if (path != null) {
            if (path !is AndroidPath) throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
            path.internalPath
        } else {
            null
        }
        // forceClosed decides whether open paths are measured as closed contours.
        measure.setPath(androidPath, forceClosed)
    }

    /**
     * Only AndroidPath destinations work; startWithMoveTo decides whether the segment starts with a
     * move.
     */
    override fun getSegment(start: Float, stop: Float, destination: Path, startWithMoveTo: Boolean): Boolean = measure.getSegment(start, stop,
        (destination as? AndroidPath)?.internalPath ?: throw UnsupportedOperationException("Unable to obtain android.graphics.Path"),
        startWithMoveTo)

    /**
     * Packs x as raw float bits into the high 32 bits and y into the low 32.
     */
    override fun getPosition(distance: Float): Offset = Offset(
        if (measure.getPosTan(distance, position, tangent)) {
            (position[0].toRawBits().toLong() shl 32) or (position[1].toRawBits().toLong() and 0xffffffffL)
        } else {
            // Both halves NaN: an unspecified offset
            9205357640488583168L
        })

    override fun getTangent(distance: Float): Offset = Offset(
        if (measure.getPosTan(distance, position, tangent)) {
            (tangent[0].toRawBits().toLong() shl 32) or (tangent[1].toRawBits().toLong() and 0xffffffffL)
        } else {
            // Both halves NaN: an unspecified offset
            9205357640488583168L
        })
}
