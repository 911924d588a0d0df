/*
 * StringEntry subclass used as one shared INSTANCE, adding no members.
 */
package app.device;

public final class LocaleProbe extends StringEntry {
   public static final LocaleProbe INSTANCE = new LocaleProbe();
}
