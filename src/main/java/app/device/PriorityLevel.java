/*
 * LevelBase subclass with five shared constants for levels 0, -1, -2, -3 and -4. Each is created
 * with the same second argument, 4, and the constructor passes both values to LevelBase unchanged.
 */
package app.device;

import app.levels.LevelBase;

public final class PriorityLevel extends LevelBase {
   public static final PriorityLevel MINUS_ONE;
   public static final PriorityLevel MINUS_TWO;
   public static final PriorityLevel MINUS_THREE;
   public static final PriorityLevel MINUS_FOUR;
   public static final PriorityLevel ZERO;

   static {
      MINUS_ONE = new PriorityLevel(-1, 4);
      MINUS_TWO = new PriorityLevel(-2, 4);
      MINUS_THREE = new PriorityLevel(-3, 4);
      MINUS_FOUR = new PriorityLevel(-4, 4);
      ZERO = new PriorityLevel(0, 4);
   }

   public PriorityLevel(int level, int size) {
      super(level, size);
   }
}
