/*
 * Width class that WidthSpec picks for widths from 250 up to below 400.
 */
package app.appearance;


public final class MediumWindowSize extends BreakpointWidth2 {
}
