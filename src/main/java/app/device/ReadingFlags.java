/*
 * Immutable triple of boxed values, any of which (value, primary or secondary) may be null.
 */
package app.device;

public final class ReadingFlags {
   public final Integer value;
   public final Boolean primary;
   public final Boolean secondary;

   public ReadingFlags(Integer value, Boolean primary, Boolean secondary) {
      this.value = value;
      this.primary = primary;
      this.secondary = secondary;
   }
}
