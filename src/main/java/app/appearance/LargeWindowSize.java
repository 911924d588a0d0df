/*
 * Width class that WidthSpec picks for widths of 600 and above.
 */
package app.appearance;


public final class LargeWindowSize extends BreakpointWidth2 {
}
