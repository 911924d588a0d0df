/*
 * Single shared StringEntry subclass instance; declares no members of its own.
 */
package app.device;

public final class ScreenProbe extends StringEntry {
   public static final ScreenProbe INSTANCE = new ScreenProbe();
}
