package app.textfield;

public interface OffsetMapper {
   /**
    * Takes the same inputs as TextLayoutMapper, minus the direction.
    */
   int mapOffset(J1.k bounds, long size, int extent);
}
