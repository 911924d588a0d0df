package app.text2

import app.appearance.BreakpointWidth2
import app.appearance.isCompactLayout

/** The window size classes that lay content out narrow (app.appearance.isCompactLayout). */
object ClassKeys {
    /** Whether [windowSize] is Compact or Medium (under 400 dp). */
    @JvmStatic
    fun isCompact(windowSize: BreakpointWidth2): Boolean = windowSize.isCompactLayout()

    /** The same test under the name the verification card uses. */
    @JvmStatic
    fun isNarrow(windowSize: BreakpointWidth2): Boolean = windowSize.isCompactLayout()
}
