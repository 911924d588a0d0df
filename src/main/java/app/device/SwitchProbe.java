/*
 * Single shared StringEntry subclass instance; declares no members of its own.
 */
package app.device;

public final class SwitchProbe extends StringEntry {
   public static final SwitchProbe INSTANCE = new SwitchProbe();
}
