/*
 * StringEntry subclass with a single shared INSTANCE and no added members.
 */
package app.device;

public final class WakeProbe extends StringEntry {
   public static final WakeProbe INSTANCE = new WakeProbe();
}
