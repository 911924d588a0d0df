/*
 * Single shared StringEntry subclass instance; declares no members of its own.
 */
package app.device;

public final class HingeProbe extends StringEntry {
   public static final HingeProbe INSTANCE = new HingeProbe();
}
