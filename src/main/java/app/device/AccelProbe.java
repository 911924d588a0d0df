/*
 * Singleton StringEntry subclass reached only through its INSTANCE field.
 */
package app.device;

public final class AccelProbe extends StringEntry {
   public static final AccelProbe INSTANCE = new AccelProbe();
}
