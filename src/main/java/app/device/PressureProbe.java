/*
 * StringEntry subclass with a single shared INSTANCE and no added members.
 */
package app.device;

public final class PressureProbe extends StringEntry {
   public static final PressureProbe INSTANCE = new PressureProbe();
}
