/*
 * StringEntry subclass used as one shared INSTANCE, adding no members.
 */
package app.device;

public final class TemperatureProbe extends StringEntry {
   public static final TemperatureProbe INSTANCE = new TemperatureProbe();
}
