/*
 * One shared StringEntry instance, reached through INSTANCE, with no own members.
 */
package app.device;

public final class PowerProbe extends StringEntry {
   public static final PowerProbe INSTANCE = new PowerProbe();
}
