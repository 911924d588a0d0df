/*
 * One shared StringEntry instance, reached through INSTANCE, with no own members.
 */
package app.device;

public final class MicProbe extends StringEntry {
   public static final MicProbe INSTANCE = new MicProbe();
}
