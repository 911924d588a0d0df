/*
 * Singleton StringEntry subclass reached only through its INSTANCE field.
 */
package app.device;

public final class WifiProbe extends StringEntry {
   public static final WifiProbe INSTANCE = new WifiProbe();
}
