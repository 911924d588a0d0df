/*
 * Single shared StringEntry subclass instance; declares no members of its own.
 */
package app.device;

public final class CpuProbe extends StringEntry {
   public static final CpuProbe INSTANCE = new CpuProbe();
}
