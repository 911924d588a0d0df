/*
 * Singleton StringEntry subclass; all behaviour comes from StringEntry itself.
 */
package app.device;

public final class PedometerProbe extends StringEntry {
   public static final PedometerProbe INSTANCE = new PedometerProbe();
}
