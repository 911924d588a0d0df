/*
 * Singleton StringEntry subclass; all behaviour comes from StringEntry itself.
 */
package app.device;

public final class SpeakerProbe extends StringEntry {
   public static final SpeakerProbe INSTANCE = new SpeakerProbe();
}
