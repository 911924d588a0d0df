/*
 * Single shared StringEntry subclass instance; declares no members of its own.
 */
package app.device;

public final class AirplaneProbe extends StringEntry {
   public static final AirplaneProbe INSTANCE = new AirplaneProbe();
}
