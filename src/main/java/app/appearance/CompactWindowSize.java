/*
 * Width class that WidthSpec picks for windows narrower than 250.
 */
package app.appearance;


public final class CompactWindowSize extends BreakpointWidth2 {
}
