package app.appearance

// The window size classes as the language screen names them: under 250 dp, 250 to 399 dp,
// 400 to 599 dp, and 600 dp and up.

typealias ExtraCompactWidth = CompactWindowSize
typealias CompactWidth = MediumWindowSize
typealias MediumWidth = ExpandedWindowSize
typealias ExpandedWidth = LargeWindowSize

/** Whether the window is narrow (under 400 dp), where layouts stretch to the width instead of fixed sizes. */
fun BreakpointWidth2.isCompactLayout(): Boolean = this is CompactWindowSize || this is MediumWindowSize
