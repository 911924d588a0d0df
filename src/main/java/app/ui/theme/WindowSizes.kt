package app.ui.theme

import app.appearance.BreakpointWidth2
import app.appearance.CompactWindowSize
import app.appearance.ExpandedWindowSize
import app.appearance.LargeWindowSize
import app.appearance.MediumWindowSize

// The window size classes under the names the screens give them: under 250 dp, 250 to 399 dp,
// 400 to 599 dp, and 600 dp and up.

typealias WidthClass = BreakpointWidth2
typealias CompactWidth = CompactWindowSize
typealias MediumWidth = MediumWindowSize
typealias ExpandedWidth = ExpandedWindowSize
typealias LargeWidth = LargeWindowSize

typealias ExtraSmallScreen = CompactWindowSize
typealias SmallScreen = MediumWindowSize
typealias MediumScreen = ExpandedWindowSize
typealias LargeScreen = LargeWindowSize

/** The same four classes as ExtraCompact, Compact, Medium and Expanded. */
object WindowWidthClass {
    typealias ExtraCompact = CompactWindowSize
    typealias Compact = MediumWindowSize
    typealias Medium = ExpandedWindowSize
    typealias Expanded = LargeWindowSize
}
