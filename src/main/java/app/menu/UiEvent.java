/*
 * An empty abstract base type for UI events, of which SignOutDialogState is the subclass shown.
 */
package app.menu;

public abstract class UiEvent {
}
