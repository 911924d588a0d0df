/*
 * Like OffsetMapper.mapOffset, except that transformOffset also receives a LayoutDirection.
 */
package app.textfield;

public interface TextLayoutMapper {
   int transformOffset(androidx.compose.ui.unit.IntRect bounds, long size, int extent, androidx.compose.ui.unit.LayoutDirection direction);
}
