/*
 * StringEntry subclass used as one shared INSTANCE, adding no members.
 */
package app.device;

public final class AudioProbe extends StringEntry {
   public static final AudioProbe INSTANCE = new AudioProbe();
}
