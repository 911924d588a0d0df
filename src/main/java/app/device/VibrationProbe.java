/*
 * Singleton StringEntry subclass; all behaviour comes from StringEntry itself.
 */
package app.device;

public final class VibrationProbe extends StringEntry {
   public static final VibrationProbe INSTANCE = new VibrationProbe();
}
