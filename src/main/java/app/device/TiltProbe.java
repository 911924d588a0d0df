/*
 * Singleton StringEntry subclass reached only through its INSTANCE field.
 */
package app.device;

public final class TiltProbe extends StringEntry {
   public static final TiltProbe INSTANCE = new TiltProbe();
}
