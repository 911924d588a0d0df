/*
 * One shared StringEntry instance, reached through INSTANCE, with no own members.
 */
package app.device;

public final class KeyguardProbe extends StringEntry {
   public static final KeyguardProbe INSTANCE = new KeyguardProbe();
}
