/*
 * One shared StringEntry instance, reached through INSTANCE, with no own members.
 */
package app.device;

public final class ChipProbe extends StringEntry {
   public static final ChipProbe INSTANCE = new ChipProbe();
}
