/*
 * StringEntry subclass used as one shared INSTANCE, adding no members.
 */
package app.device;

public final class SoundProbe extends StringEntry {
   public static final SoundProbe INSTANCE = new SoundProbe();
}
