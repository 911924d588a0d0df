/*
 * StringEntry subclass used as one shared INSTANCE, adding no members.
 */
package app.device;

public final class HumidityProbe extends StringEntry {
   public static final HumidityProbe INSTANCE = new HumidityProbe();
}
