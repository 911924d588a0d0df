/*
 * Empty subclass of ChatScreens that adds no fields or methods.
 */
package app.device;

import app.ui.screen.ChatScreens;

public final class NullSensorEvents extends ChatScreens {
}
