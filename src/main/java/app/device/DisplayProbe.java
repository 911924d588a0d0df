/*
 * StringEntry subclass used as one shared INSTANCE, adding no members.
 */
package app.device;

public final class DisplayProbe extends StringEntry {
   public static final DisplayProbe INSTANCE = new DisplayProbe();
}
