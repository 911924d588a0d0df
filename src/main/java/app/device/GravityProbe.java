/*
 * Singleton StringEntry subclass; all behaviour comes from StringEntry itself.
 */
package app.device;

public final class GravityProbe extends StringEntry {
   public static final GravityProbe INSTANCE = new GravityProbe();
}
