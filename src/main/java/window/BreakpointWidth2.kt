package window

/**
 * A window size class: the app's dimension sets pick a value by the class the window's width (or
 * height) falls in. CompactWindowSize, MediumWindowSize, ExpandedWindowSize and LargeWindowSize
 * in app.appearance are the four classes; callers tell them apart by type.
 */
abstract class BreakpointWidth2
