/*
 * One shared StringEntry instance, reached through INSTANCE, with no own members.
 */
package app.device;

public final class BatteryProbe extends StringEntry {
   public static final BatteryProbe INSTANCE = new BatteryProbe();
}
