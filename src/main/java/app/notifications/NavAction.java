/*
 * Empty abstract base type for navigation actions; the delete handler casts its NavAction to
 * DeleteAction.
 */
package app.notifications;

public abstract class NavAction {
}
