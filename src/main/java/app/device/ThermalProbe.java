/*
 * One shared StringEntry instance, reached through INSTANCE, with no own members.
 */
package app.device;

public final class ThermalProbe extends StringEntry {
   public static final ThermalProbe INSTANCE = new ThermalProbe();
}
