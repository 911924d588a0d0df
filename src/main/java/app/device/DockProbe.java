/*
 * Singleton StringEntry subclass; all behaviour comes from StringEntry itself.
 */
package app.device;

public final class DockProbe extends StringEntry {
   public static final DockProbe INSTANCE = new DockProbe();
}
