/*
 * One shared StringEntry instance, reached through INSTANCE, with no own members.
 */
package app.device;

public final class DozeProbe extends StringEntry {
   public static final DozeProbe INSTANCE = new DozeProbe();
}
