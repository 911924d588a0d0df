/*
 * Returns the style's alpha for kind 0 and the style itself for any other kind.
 */
package ui.brush

class BrushStyleGetter(
    private val style: BrushStyle,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when(kind) {
            0 -> style.alpha()
            else -> style
        }
    }
}
