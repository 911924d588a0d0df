/*
 * StringEntry subclass used as one shared INSTANCE, adding no members.
 */
package app.device;

public final class UsbProbe extends StringEntry {
   public static final UsbProbe INSTANCE = new UsbProbe();
}
