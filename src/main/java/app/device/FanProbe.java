/*
 * StringEntry subclass with a single shared INSTANCE and no added members.
 */
package app.device;

public final class FanProbe extends StringEntry {
   public static final FanProbe INSTANCE = new FanProbe();
}
