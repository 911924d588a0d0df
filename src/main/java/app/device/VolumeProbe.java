/*
 * One shared StringEntry instance, reached through INSTANCE, with no own members.
 */
package app.device;

public final class VolumeProbe extends StringEntry {
   public static final VolumeProbe INSTANCE = new VolumeProbe();
}
