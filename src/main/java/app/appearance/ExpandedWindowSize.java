/*
 * Width class that WidthSpec picks for widths from 400 up to below 600.
 */
package app.appearance;


public final class ExpandedWindowSize extends BreakpointWidth2 {
}
