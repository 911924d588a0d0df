/*
 * ChatScreens subclass exposed as one shared INSTANCE, adding no members.
 */
package app.device;

import app.ui.screen.ChatScreens;

public final class SensorEventSink extends ChatScreens {
   public static final SensorEventSink INSTANCE = new SensorEventSink();
}
