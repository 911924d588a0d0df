package app.appearance;

/**
 * A window size class. The dimension sets of this package pick a value by the class the window's
 * width (or height) falls in; callers tell the four classes apart by type, so every switch over
 * them names all four.
 */
public abstract sealed class BreakpointWidth2 permits CompactWindowSize, MediumWindowSize, ExpandedWindowSize, LargeWindowSize {
}
