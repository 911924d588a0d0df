/*
 * One shared StringEntry instance, reached through INSTANCE, with no own members.
 */
package app.device;

public final class RotationProbe extends StringEntry {
   public static final RotationProbe INSTANCE = new RotationProbe();
}
