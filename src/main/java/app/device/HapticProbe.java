/*
 * StringEntry subclass with a single shared INSTANCE and no added members.
 */
package app.device;

public final class HapticProbe extends StringEntry {
   public static final HapticProbe INSTANCE = new HapticProbe();
}
