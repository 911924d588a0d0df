/*
 * Single shared StringEntry subclass instance; declares no members of its own.
 */
package app.device;

public final class TouchProbe extends StringEntry {
   public static final TouchProbe INSTANCE = new TouchProbe();
}
