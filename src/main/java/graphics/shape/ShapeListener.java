/*
 * A callback that receives the current list of shapes whenever they change.
 */
package graphics.shape;

import java.util.ArrayList;

public interface ShapeListener {
    void onShapesChanged(ArrayList shapes);
}
