/*
 * Maps SessionState ordinals to small case numbers: ordinal 1 gives 1, ordinal 0 gives 2, and any
 * other ordinal stays 0.
 */
package ads.sdk;

public abstract class EnumIndexMapK {

   public static final int[] indices;

   static {
      int[] map = new int[SessionState.values().length];

      try {
         map[1] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         map[0] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      indices = map;
   }
}
