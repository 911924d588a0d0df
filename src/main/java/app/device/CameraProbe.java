/*
 * Single shared StringEntry subclass instance; declares no members of its own.
 */
package app.device;

public final class CameraProbe extends StringEntry {
   public static final CameraProbe INSTANCE = new CameraProbe();
}
