/*
 * At class load, builds a table sized by LogFormatter.values(3).length that maps ordinals 0, 1 and
 * 2 to 1, 2 and 3; any further slot stays 0.
 */
package ads.sdk;

import app.camera.ui.LogFormatter;

public abstract class ResultIndexMap {

   public static final int[] indices;

   static {
      int[] map = new int[LogFormatter.values(3).length];

      try {
         map[0] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         map[1] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         map[2] = 3;
      } catch (NoSuchFieldError ignored) {
      }

      indices = map;
   }
}
