/*
 * StringEntry subclass with a single shared INSTANCE and no added members.
 */
package app.device;

public final class ClockProbe extends StringEntry {
   public static final ClockProbe INSTANCE = new ClockProbe();
}
