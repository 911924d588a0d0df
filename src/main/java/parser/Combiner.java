/*
 * A two-argument function that merges a left and a right value into one result.
 */
package parser;

public interface Combiner {
    Object combine(Object left, Object right);
}
