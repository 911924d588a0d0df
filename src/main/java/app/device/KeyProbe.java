/*
 * Singleton StringEntry subclass; all behaviour comes from StringEntry itself.
 */
package app.device;

public final class KeyProbe extends StringEntry {
   public static final KeyProbe INSTANCE = new KeyProbe();
}
