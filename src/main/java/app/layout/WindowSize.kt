package app.layout

import app.appearance.BreakpointWidth2
import app.appearance.isCompactLayout

/** The window size class (see app.appearance.BreakpointWidth2). */
typealias WindowSize = BreakpointWidth2

/** Whether [windowSize] is narrow (under 400 dp). */
fun isCompactWidth(windowSize: WindowSize): Boolean = windowSize.isCompactLayout()
