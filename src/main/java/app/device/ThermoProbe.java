/*
 * StringEntry subclass with a single shared INSTANCE and no added members.
 */
package app.device;

public final class ThermoProbe extends StringEntry {
   public static final ThermoProbe INSTANCE = new ThermoProbe();
}
