/*
 * One shared StringEntry instance, reached through INSTANCE, with no own members.
 */
package app.device;

public final class GyroProbe extends StringEntry {
   public static final GyroProbe INSTANCE = new GyroProbe();
}
