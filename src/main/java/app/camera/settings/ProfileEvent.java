/*
 * Empty abstract base type for settings events; it declares no members.
 */
package app.camera.settings;

public abstract class ProfileEvent {
}
