/*
 * Empty abstract base type for navigation events such as GoBack; it declares no members.
 */
package app.notifications;

public abstract class NavEvent {
}
