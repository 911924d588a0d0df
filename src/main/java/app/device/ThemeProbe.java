/*
 * Singleton StringEntry subclass; all behaviour comes from StringEntry itself.
 */
package app.device;

public final class ThemeProbe extends StringEntry {
   public static final ThemeProbe INSTANCE = new ThemeProbe();
}
