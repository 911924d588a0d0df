/*
 * Singleton StringEntry subclass reached only through its INSTANCE field.
 */
package app.device;

public final class NetworkProbe extends StringEntry {
   public static final NetworkProbe INSTANCE = new NetworkProbe();
}
