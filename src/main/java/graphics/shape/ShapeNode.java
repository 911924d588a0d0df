/*
 * The common base of the shape interfaces: every node has a name and a collectShapes step over two
 * lists.
 */
package graphics.shape;

import java.util.List;

public interface ShapeNode {
    void collectShapes(List previous, List next);

    String getName();
}
