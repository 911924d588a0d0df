/*
 * Single-method interface that yields an int from an IntRect, a long and an int extent.
 */
package app.textfield;

public interface OffsetMapper {
   int mapOffset(androidx.compose.ui.unit.IntRect bounds, long size, int extent);
}
