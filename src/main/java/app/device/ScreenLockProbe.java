/*
 * Singleton StringEntry subclass reached only through its INSTANCE field.
 */
package app.device;

public final class ScreenLockProbe extends StringEntry {
   public static final ScreenLockProbe INSTANCE = new ScreenLockProbe();
}
