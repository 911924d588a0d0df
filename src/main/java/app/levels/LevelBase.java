package app.levels;

/**
 * Base of the fixed level constants: a level value and the size of the scale it belongs to.
 */
public abstract class LevelBase {
   public final int level;
   public final int size;

   public LevelBase(int level, int size) {
      this.level = level;
      this.size = size;
   }
}
