/*
 * Abstract supertype with no members; it cannot be instantiated on its own.
 */
package app.purchase;

public abstract class UiEvent {
}
