/*
 * Singleton StringEntry subclass; all behaviour comes from StringEntry itself.
 */
package app.device;

public final class ChargerProbe extends StringEntry {
   public static final ChargerProbe INSTANCE = new ChargerProbe();
}
