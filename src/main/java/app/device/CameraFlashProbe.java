/*
 * Singleton StringEntry subclass reached only through its INSTANCE field.
 */
package app.device;

public final class CameraFlashProbe extends StringEntry {
   public static final CameraFlashProbe INSTANCE = new CameraFlashProbe();
}
