/*
 * Abstract base type with no members of its own.
 */
package app.profile5;

public abstract class ThresholdOutcome { }
