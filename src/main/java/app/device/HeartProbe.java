/*
 * Singleton StringEntry subclass reached only through its INSTANCE field.
 */
package app.device;

public final class HeartProbe extends StringEntry {
   public static final HeartProbe INSTANCE = new HeartProbe();
}
