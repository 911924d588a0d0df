/*
 * Single shared StringEntry subclass instance; declares no members of its own.
 */
package app.device;

public final class ProximityProbe extends StringEntry {
   public static final ProximityProbe INSTANCE = new ProximityProbe();
}
