/*
 * Singleton StringEntry subclass; all behaviour comes from StringEntry itself.
 */
package app.device;

public final class ReflectionFactory extends StringEntry {
   public static final ReflectionFactory INSTANCE = new ReflectionFactory();
}
