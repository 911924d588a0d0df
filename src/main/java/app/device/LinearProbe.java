/*
 * Single shared StringEntry subclass instance; declares no members of its own.
 */
package app.device;

public final class LinearProbe extends StringEntry {
   public static final LinearProbe INSTANCE = new LinearProbe();
}
