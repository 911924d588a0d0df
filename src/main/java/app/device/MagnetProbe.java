/*
 * Singleton StringEntry subclass; all behaviour comes from StringEntry itself.
 */
package app.device;

public final class MagnetProbe extends StringEntry {
   public static final MagnetProbe INSTANCE = new MagnetProbe();
}
