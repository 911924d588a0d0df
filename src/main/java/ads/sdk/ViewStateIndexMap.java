/*
 * Table sized by LogFormatter.values(6).length that maps ordinal 2 to 1 and ordinal 1 to 2,
 * leaving every other slot 0.
 */
package ads.sdk;

import app.camera.ui.LogFormatter;

public abstract class ViewStateIndexMap {

   public static final int[] indices;

   static {
      int[] map = new int[LogFormatter.values(6).length];

      try {
         map[2] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         map[1] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      indices = map;
   }
}
