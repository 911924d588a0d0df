package app.textfield;

public interface TextLayoutMapper {
   /**
    * Same as OffsetMapper, but also receives the layout direction.
    */
   int transformOffset(J1.k bounds, long size, int extent, J1.m_2 direction);
}
