/*
 * StringEntry subclass used as one shared INSTANCE, adding no members.
 */
package app.device;

public final class GpsProbe extends StringEntry {
   public static final GpsProbe INSTANCE = new GpsProbe();
}
