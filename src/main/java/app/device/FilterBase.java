/*
 * Singleton StringEntry subclass reached only through its INSTANCE field.
 */
package app.device;

public final class FilterBase extends StringEntry {
   public static final FilterBase INSTANCE = new FilterBase();
}
