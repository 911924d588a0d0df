/*
 * Singleton StringEntry subclass reached only through its INSTANCE field.
 */
package app.device;

public final class ProximityCheck extends StringEntry {
   public static final ProximityCheck INSTANCE = new ProximityCheck();
}
