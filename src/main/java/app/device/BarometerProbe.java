/*
 * Singleton StringEntry subclass; all behaviour comes from StringEntry itself.
 */
package app.device;

public final class BarometerProbe extends StringEntry {
   public static final BarometerProbe INSTANCE = new BarometerProbe();
}
