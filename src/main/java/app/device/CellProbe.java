/*
 * StringEntry subclass used as one shared INSTANCE, adding no members.
 */
package app.device;

public final class CellProbe extends StringEntry {
   public static final CellProbe INSTANCE = new CellProbe();
}
