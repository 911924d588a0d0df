/*
 * StringEntry subclass used as one shared INSTANCE, adding no members.
 */
package app.device;

public final class RamProbe extends StringEntry {
   public static final RamProbe INSTANCE = new RamProbe();
}
