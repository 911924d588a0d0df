/*
 * StringEntry subclass with a single shared INSTANCE and no added members.
 */
package app.device;

public final class LightCheck extends StringEntry {
   public static final LightCheck INSTANCE = new LightCheck();
}
