/*
 * Abstraction for taking a TimeMark of the current moment.
 */
package app.timing;

public interface TimeSource {

    TimeMark markNow();
}
