/*
 * Singleton StringEntry subclass reached only through its INSTANCE field.
 */
package app.device;

public final class ContentArgs extends StringEntry {
   public static final ContentArgs INSTANCE = new ContentArgs();
}
