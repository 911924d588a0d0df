/*
 * Empty abstract base type for UI events in this package.
 */
package app.chat2;

public abstract class UiEvent {
}
